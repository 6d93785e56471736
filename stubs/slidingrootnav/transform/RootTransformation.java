// Stand-in for a sliding menu root transformation: applies drag progress to the content view.
package slidingrootnav.transform;

import android.view.View;

public interface RootTransformation {
    void transform(float dragProgress, View rootView);
}

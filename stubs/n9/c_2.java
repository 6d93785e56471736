// Stand-in for a sliding menu root transformation: applies drag progress to the content view.
package n9;

import android.view.View;

public interface c_2 {
    void a(float dragProgress, View rootView);
}

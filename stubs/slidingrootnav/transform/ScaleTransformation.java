// Stand-in for the scale root transformation: shrinks the content to 65 % as the menu opens.
package slidingrootnav.transform;

import android.view.View;

public class ScaleTransformation implements RootTransformation {
    public void transform(float dragProgress, View rootView) {
        float s = 1F - 0.35F * dragProgress;
        rootView.setScaleX(s);
        rootView.setScaleY(s);
    }
}

// Stand-in for the scale root transformation: shrinks the content to 65 % as the menu opens.
package n9;

import android.view.View;

public class d_2 implements c_2 {
    public void a(float dragProgress, View rootView) {
        float s = 1F - 0.35F * dragProgress;
        rootView.setScaleX(s);
        rootView.setScaleY(s);
    }
}

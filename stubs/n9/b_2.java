// Stand-in for the elevation root transformation: raises the content up to the end elevation.
package n9;

import android.view.View;

public class b_2 implements c_2 {
    private final int end;

    public b_2(int endElevationPx) {
        end = endElevationPx;
    }

    public void a(float dragProgress, View rootView) {
        rootView.setElevation(dragProgress * end);
    }
}

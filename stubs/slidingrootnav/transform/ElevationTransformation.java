// Stand-in for the elevation root transformation: raises the content up to the end elevation.
package slidingrootnav.transform;

import android.view.View;

public class ElevationTransformation implements RootTransformation {
    private final int end;

    public ElevationTransformation(int endElevationPx) {
        end = endElevationPx;
    }

    public void transform(float dragProgress, View rootView) {
        rootView.setElevation(dragProgress * end);
    }
}

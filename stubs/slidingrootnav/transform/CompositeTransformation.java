// Stand-in for the composite root transformation: applies each transformation in turn.
package slidingrootnav.transform;

import android.view.View;

import java.util.List;

public class CompositeTransformation implements RootTransformation {
    private final List<RootTransformation> list;

    public CompositeTransformation(List<RootTransformation> list) {
        this.list = list;
    }

    public void transform(float dragProgress, View rootView) {
        for (RootTransformation t : list) t.transform(dragProgress, rootView);
    }
}

// Stand-in for the composite root transformation: applies each transformation in turn.
package n9;

import android.view.View;

import java.util.List;

public class a_2 implements c_2 {
    private final List<c_2> list;

    public a_2(List<c_2> list) {
        this.list = list;
    }

    public void a(float dragProgress, View rootView) {
        for (c_2 t : list) t.a(dragProgress, rootView);
    }
}

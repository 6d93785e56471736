// Stand-in for the sliding root menu builder: the settings MainActivity reads to build the layout.
package l9;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class a_2 {
    public ViewGroup a;
    public View b;
    public int c;
    public final ArrayList<n9.c_2> d = new ArrayList<>();
    public final ArrayList<m9.a_2> e = new ArrayList<>();
    public final ArrayList<m9.b_2> f = new ArrayList<>();
    public int g;
    public int h = Gravity.LEFT;
    public boolean i, j = true;
    public Bundle k;

    public a_2(Activity activity) {
        g = Math.round(180 * activity.getResources().getDisplayMetrics().density);
    }
}

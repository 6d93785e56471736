// Stand-in for the sliding root menu builder: the settings MainActivity reads to build the layout.
package slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import slidingrootnav.callback.DragListener;
import slidingrootnav.callback.DragStateListener;
import slidingrootnav.transform.RootTransformation;

/**
 * Public fields replace the library's with…() setters, and there is no inject() to build the
 * layout.
 */
public class SlidingRootNavBuilder {
    public ViewGroup contentView;
    public View menuView;
    public int menuLayoutRes;
    public final ArrayList<RootTransformation> transformations = new ArrayList<>();
    public final ArrayList<DragListener> dragListeners = new ArrayList<>();
    public final ArrayList<DragStateListener> dragStateListeners = new ArrayList<>();
    public int dragDistance;
    public int gravity = Gravity.LEFT;
    public boolean menuOpened, contentClickableWhenMenuOpened = true;
    public Bundle savedState;

    public SlidingRootNavBuilder(Activity activity) {
        dragDistance = Math.round(180 * activity.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for the sliding root menu layout: moves the content (root view) aside to show the menu.
package slidingrootnav;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import slidingrootnav.callback.DragListener;
import slidingrootnav.callback.DragStateListener;
import slidingrootnav.transform.RootTransformation;

/**
 * Sets a drag progress from 0 to 1, either at once or over a 200 ms animation, and each step
 * shifts the content by progress times the max drag distance (mirrored for right gravity), runs
 * the transformation and notifies listeners; drags by gesture are not supported.
 */
public class SlidingRootNavLayout extends FrameLayout {
    public final ArrayList<DragListener> dragListeners = new ArrayList<>();
    public final ArrayList<DragStateListener> dragStateListeners = new ArrayList<>();
    private RootTransformation transformation;
    private View root;
    private int maxDragDistance, gravity = Gravity.LEFT;
    private boolean contentClickable = true, opened;
    private float progress;
    private ValueAnimator animator;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(RootTransformation transformation) {
        this.transformation = transformation;
    }

    public void setMaxDragDistance(int px) {
        maxDragDistance = px;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View root) {
        this.root = root;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickable = clickable;
    }

    /**
     * The lock flag is ignored in this stub, unlike the library, where a locked menu refuses drag
     * gestures.
     */
    public void setMenuLocked(boolean locked) { // no drag gestures here
    }

    public boolean isMenuOpened() {
        return opened;
    }

    // Moves to drag progress target (1 = open, 0 = closed).
    public void slideTo(float target, boolean animated) {
        if (animator != null) animator.cancel();
        opened = target > 0;
        for (DragStateListener l : dragStateListeners) l.onDragStart();
        if (!animated) {
            apply(target, true);
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target).setDuration(200);
        animator.addUpdateListener(a -> apply((Float) a.getAnimatedValue(), a.getAnimatedFraction() == 1F));
        animator.start();
    }

    public void closeMenu() {
        slideTo(0F, true);
    }

    private void apply(float p, boolean end) {
        progress = p;
        root.setTranslationX(p * maxDragDistance * (gravity == Gravity.RIGHT ? -1 : 1));
        transformation.transform(p, root);
        for (DragListener l : dragListeners) l.onDrag(p);
        if (end) for (DragStateListener l : dragStateListeners) l.onDragEnd(opened);
    }

    // With content not clickable while open, a tap on the content closes the menu.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Rect r = new Rect();
        root.getHitRect(r);
        if (opened && !contentClickable && ev.getAction() == MotionEvent.ACTION_DOWN
                && r.contains((int) ev.getX(), (int) ev.getY())) {
            closeMenu();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

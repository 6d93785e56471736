// Stand-in for the sliding menu drag listener: told each new drag progress.
package slidingrootnav.callback;

public interface DragListener {
    void onDrag(float progress);
}

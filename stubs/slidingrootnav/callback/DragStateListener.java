// Stand-in for the sliding menu drag state listener: told when a move starts and ends.
package slidingrootnav.callback;

public interface DragStateListener {
    void onDragStart();
    void onDragEnd(boolean isMenuOpened);
}

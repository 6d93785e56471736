// Stand-in for the sliding menu drag state listener: told when a move starts and ends.
package m9;

public interface b_2 {
    void onDragStart();
    void onDragEnd(boolean isMenuOpened);
}

// Stand-in for the sliding menu drag listener: told each new drag progress.
package m9;

public interface a_2 {
    void onDrag(float progress);
}

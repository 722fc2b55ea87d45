package unnamed;

/** A place on screen (left, top) or in a timeline of windowCount windows. */
public class Position {
    public int left;
    public int top;
    public int windowCount;

    public final void setPosition(int left, int top) {
        this.left = left;
        this.top = top;
    }

    /** True for a timeline with no windows. */
    public final boolean isEmpty() {
        return this.windowCount == 0;
    }
}

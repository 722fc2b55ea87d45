package unnamed;

/** What a view scan found: first the text views read, second the web views met. */
public final class ViewResult {
    public final int first;
    public final int second;

    public ViewResult(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

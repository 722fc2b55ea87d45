package unnamed;

/** Receives lines of text, such as script calls, to pass on. */
public interface BaseListener {
    void onText(String str);
}

/*
 * Holds two shared executor constants and a factory for one-element lists that rejects null.
 */
package unnamed;

public abstract class Constants2 {
    public static final ExecutorAdapter mainConstant =
            new ExecutorAdapter(4);

    public static final InlineExecutor secondConstant =
            new InlineExecutor(0);

    /** A one-element list that cannot be changed. */
    public static EmptyValues of(Object element) {
        // Null is rejected up front, so the returned list never holds a null element.
        if (element == null) {
            throw new NullPointerException();
        }
        return new EmptyValues(new Object[] {element});
    }
}

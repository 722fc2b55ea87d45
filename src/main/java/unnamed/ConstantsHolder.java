/*
 * Holds two shared dispatcher singletons, copied from DefaultDispatcher and BackgroundDispatcher
 * when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final DefaultDispatcher first;
    public static final BackgroundDispatcher second;

    static {
        first = DefaultDispatcher.INSTANCE;
        int i = ImmediateDispatcher.ID;
        second = BackgroundDispatcher.INSTANCE;
    }
}

/*
 * Provides a shared handle that does nothing: dispose has no effect, cancelWithCause always
 * refuses by returning false, and getParent reports no parent job.
 */
package unnamed;

public final class EmptyJob2 implements DisposableHandle, ChildHandle {
    /**
     * The class holds no state, so this one object serves every caller.
     */
    public static final EmptyJob2 INSTANCE = new EmptyJob2();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean cancelWithCause(Throwable cause) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-4041774678931509L);
    }
}

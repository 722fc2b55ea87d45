/*
 * A singleton Job that always reports itself as active, never cancelled and without a parent.
 * Cancel requests are ignored and start reports false. Attaching a child or a completion handler
 * registers nothing and returns the shared EmptyJob2.INSTANCE handle.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class EmptyJob extends KeyedContextElement implements Job {

    public static final EmptyJob INSTANCE;

    static {
        Util.decode(-4040769656584245L);
        // The only instance, built with JobKey.INSTANCE as its key.
        INSTANCE = new EmptyJob(JobKey.INSTANCE);
    }

    public EmptyJob(ByteArrayCopier key) {
        super(key);
    }

    @Override
    public final String toString() {
        return Util.decode(-4041254987888693L);
    }

    @Override
    public final ChildHandle attachChild(Removable child) {
        return EmptyJob2.INSTANCE;
    }
    @Override
    public final void cancel(CancellationException cause) {}
    @Override
    public final CancellationException getCancellationException() {
        // This job is never cancelled, so there is no exception to hand back, and asking for one
        // always throws IllegalStateException.
        throw new IllegalStateException(Util.decode(-4041143318738997L));
    }
    @Override
    public final Job getParent() {
        return null;
    }
    @Override
    public final boolean isActive() {
        return true;
    }
    @Override
    public final boolean isCancelled() {
        return false;
    }
    @Override
    public final DisposableHandle invokeOnCompletion(Receiver handler) {
        return EmptyJob2.INSTANCE;
    }
    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Receiver handler) {
        return EmptyJob2.INSTANCE;
    }
    @Override
    public final boolean start() {
        return false;
    }

}

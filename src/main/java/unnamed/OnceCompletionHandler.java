package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs the wrapped handler at most once, however many times invoke or handle is called.
 */
public final class OnceCompletionHandler extends BaseSettings {

    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, StringDecoder.decode(-3988753307662389L));
    private volatile int _invoked;
    public final Transform handler;

    public OnceCompletionHandler(Transform function1)
    {
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object cause) {
        this.onCancelled((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // compareAndSet from 0 to 1 lets only the first caller through, across threads too. Later
        // calls are ignored silently.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }

    }
}

/*
 * Executor whose behaviour is fixed by an integer mode, with delegate holding the matching
 * scheduler: a coroutine dispatcher, a wrapped Handler, a DispatchHandler or a SafeHandler on the
 * main looper. execute casts delegate to the type its mode expects.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final int mode;

    /**
     * Its type must match mode: 0 needs an AbstractContextElement, 1 a TaggedWrapper holding a
     * Handler, 3 a SafeHandler, and any other mode a DispatchHandler.
     */
    public final Object delegate;

    public ExecutorAdapter(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public ExecutorAdapter(int kind) {
        this.mode = kind;
        // Kind 4 gets a DispatchHandler on the main looper; every other kind gets a SafeHandler on
        // it.
        switch (mode) {
            case 4:
                this.delegate = new DispatchHandler(Looper.getMainLooper(), 1, false);
                Looper.getMainLooper();
                break;
            default:
                this.delegate = new SafeHandler(Looper.getMainLooper(), 2);
                break;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                CoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;

                AbstractContextElement coroutineDispatcher = (AbstractContextElement)delegate;
                // The task runs inline when the dispatcher says no dispatch is needed; otherwise
                // it is dispatched with the empty context.
                if (coroutineDispatcher.isDispatchNeeded()) {
                    coroutineDispatcher.dispatch(emptyCoroutineContext, runnable);
                } else {
                    runnable.run();
                }

                return;
            case 1:
                Handler handler = (Handler) ((TaggedWrapper)delegate).items;
                handler.post(runnable);
                return;
            case 2:
                ((DispatchHandler)delegate).post(runnable);
                return;
            case 3:
                // On the main thread the task runs at once; from any other thread it is posted to
                // the main-looper SafeHandler.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        runnable.run();
                        return;
                    } catch (Throwable th) {
                        BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
                        Context context = AppGlobals.instance.settings.context;

                        if (context != null) {
                            boolean enabled;
                            try {
                                // A flag that cannot be read yet is treated as off.
                                enabled = ((Boolean) LongFlag.instance.get()).booleanValue();
                            } catch (IllegalStateException ignored) {
                                enabled = false;
                            }
                            if (enabled) {
                                SafeCleanup.cleanUp(context, th);
                            }
                        }
                        // Cleanup runs only when there is a context and the flag is on, and the
                        // throwable is rethrown in every case.
                        throw th;
                    }
                } else {
                    SafeHandler mainHandler = (SafeHandler)delegate;
                    mainHandler.post(runnable);
                    return;
                }

            default:
                ((DispatchHandler)delegate).post(runnable);
                break;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                // Mode 0 reports the dispatcher; other modes use Object's default text.
                return ((AbstractContextElement)delegate).toString();
            default:
                return super.toString();
        }
    }
}

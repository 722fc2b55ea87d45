package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Null and range checks of Kotlin-compiled code, and the measurement SDK's activation state. */
public final class Sb {
    /** Shared activation state; g turns true once the measurement SDK is activated. */
    public static final ActivationState h = new ActivationState();

    private Sb() {
    }

    /** A null expression value fails naming the expression. */
    public static void h(Object value, String expression) {
        ParcelUtils.checkNotNullWithSuffix(value, expression);
    }

    public static void f(Object value) {
        ParcelUtils.checkNotNullNoMessage(value);
    }

    /** A null parameter fails naming the parameter and the calling method. */
    public static void i(Object value, String paramName) {
        ParcelUtils.checkNotNullWithCaller(value, paramName);
    }

    /** Fails unless 0 <= index <= length. */
    public static void c0(int index, int length) {
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException("index: " + index + ", length: " + length);
        }
    }

    /**
     * Passes an element that could not be delivered to its handler; a failure of the handler goes
     * to the context's exception handling.
     */
    public static void d(Transform handler, Object element, CoroutineContext context) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            SharedHelpers.handleCoroutineException(context,
                    new RuntimeException("Exception in undelivered element handler for " + element, e));
        }
    }

    /** Whether the measurement SDK has been activated. */
    public static final class ActivationState {
        public volatile boolean g;

        /**
         * Activates measurement on the application context once: sessions read app details from
         * it, and the shared timer watches the device volume through it.
         */
        public synchronized void activate(Context context) {
            if (this.g) {
                return;
            }
            Context appContext = context.getApplicationContext();
            NetworkInfoHolder.instance.context = appContext;
            TimerController timer = TimerController.getInstance();
            timer.clock = new VolumeObserver(new Handler(Looper.getMainLooper()), appContext, timer);
            this.g = true;
        }
    }
}

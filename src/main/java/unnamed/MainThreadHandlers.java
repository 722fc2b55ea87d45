/*
 * Creates Handlers through reflection. On API 28 and later, a static Handler method found by name
 * is invoked with the looper. Earlier versions use the hidden (Looper, Callback, boolean)
 * constructor with a null callback and true, and fall back to new Handler(looper) when that
 * constructor doesn't exist. The static initializer builds a HandlerDispatcher for the main looper
 * and turns any throwable into a failure result instead of failing class loading.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainThreadHandlers {
    private static volatile Choreographer choreographer;

    static {
        Object result;
        try {
            result = new HandlerDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = MiscUtils.toFailure(e);
        }
        HandlerDispatcher dispatcher = (HandlerDispatcher) (result instanceof FailureResult ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String methodName = StringDecoder.decode(-4446055655536693L);
                Class[] parameterTypes = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod(methodName, parameterTypes).invoke(null, looper);
                // A null result fails here rather than being returned.
                ParcelUtils.checkNotNull(handler, StringDecoder.decode(-4446107195144245L));
                return (Handler) handler;
            }
            Constructor<Handler> declaredConstructor;
            try {
                Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                declaredConstructor = Handler.class.getDeclaredConstructor(parameterTypes);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Reflection errors, checked or not, leave as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up once; null where the runtime lacks it. */
public final class SuppressedMethodHolder {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable e) {
            method = null;
        }
        addSuppressedMethod = method;
    }

    private SuppressedMethodHolder() {
    }
}

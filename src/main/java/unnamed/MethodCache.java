package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Per class: whether it has ValueBinding-annotated methods (annotationCache), and for those that
 * do, each such method with the lifecycle event it is bound to (callbacks).
 */
public final class MethodCache {
    public static final MethodCache instance = new MethodCache();

    public final HashMap annotationCache = new HashMap();
    public final HashMap callbacks = new HashMap();

    /** Records the annotated methods of clazz; a method may take at most two parameters. */
    public void register(Class clazz, Method[] methods) {
        HashMap handlers = new HashMap();
        for (Method method : methods) {
            ValueBinding binding = method.getAnnotation(ValueBinding.class);
            if (binding == null) {
                continue;
            }
            if (method.getParameterTypes().length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            method.setAccessible(true);
            handlers.put(method, binding.value());
        }
        callbacks.put(clazz, handlers);
        annotationCache.put(clazz, Boolean.TRUE);
    }
}

/*
 * Re-dispatches each proxied call to target by name and parameter types. The called method's
 * declaring class is reloaded through BoundaryListenerAdapter's class loader, and the method is
 * looked up there.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final BoundaryListenerAdapter target;

    public ReflectiveInvocationHandler(BoundaryListenerAdapter boundaryListenerAdapter) {
        this.target = boundaryListenerAdapter;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        Object result;
        try {
            BoundaryListenerAdapter boundaryListenerAdapter = this.target;
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, BoundaryListenerAdapter.class.getClassLoader());
            result = cls.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(boundaryListenerAdapter, objArr);
        } catch (InvocationTargetException e) {
            // Unwraps the target's own exception so callers see it directly; other reflection
            // failures are wrapped below, with the method appended to the message.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException(Util.decode(-3023661271349301L) + method, e2);
        }
        return result;
    }
}

/*
 * Returns the sun.misc.Unsafe instance by scanning Unsafe's declared fields, making each one
 * accessible, reading it as a static field, and taking the first value that is an Unsafe. Null
 * means no field held one. run exposes this as a PrivilegedExceptionAction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    @Override 
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field unsafeField : Unsafe.class.getDeclaredFields()) {
            unsafeField.setAccessible(true);
            Object obj = unsafeField.get(null);
            Class<?> objClass = (Class<?>) Unsafe.class;
            if (objClass.isInstance(obj)) {
                return (Unsafe) objClass.cast(obj);
            }
        }
        return null;
    }
}

/*
 * Abstract wrapper around a sun.misc.Unsafe instance for raw reads and writes on object fields,
 * array elements and native addresses. Int, long, object, offset and scale operations are done
 * here by direct delegation, while boolean, byte, float, double, copy and native-address
 * operations are left to subclasses. hasRequiredMethods lets callers check by reflection that the
 * instance has the needed methods before relying on it.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    /**
     * May be null, in which case hasRequiredMethods reports false.
     */
    public final Unsafe unsafe;

    public abstract void copyMemoryToArray(long address, byte[] target, long targetIndex, long length);

    public abstract void copyMemoryFromArray(byte[] source, long sourceIndex, long address, long length);

    public abstract boolean getBoolean(long offset, Object obj);

    public abstract byte getByte(long address);

    public abstract byte getByteFrom(long offset, Object obj);

    public abstract double getDouble(long offset, Object obj);

    public abstract float getFloat(long offset, Object obj);

    public abstract long getLongDirect(long address);

    public abstract boolean isAvailable();

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte b);

    public abstract void putByteDirect(long address, byte b);

    public abstract void putDouble(Object obj, long offset, double d);

    public abstract void putFloat(Object obj, long offset, float f);

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Together with arrayIndexScale this locates array elements: an element's offset is base +
     * index * scale, so with base 16 and scale 4 element 3 sits at 28.
     */
    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    /**
     * These wrappers take the offset before the object and swap the order when calling Unsafe,
     * which expects the object first.
     */
    public final int getInt(long offset, Object obj) {
        return this.unsafe.getInt(obj, offset);
    }

    public final void putInt(Object obj, long offset, int i) {
        this.unsafe.putInt(obj, offset, i);
    }

    public final long getLong(long offset, Object obj) {
        return this.unsafe.getLong(obj, offset);
    }

    public final void putLong(Object obj, long offset, long value) {
        this.unsafe.putLong(obj, offset, value);
    }

    public final Object getObject(long offset, Object obj) {
        return this.unsafe.getObject(obj, offset);
    }

    /**
     * Unlike putInt and putLong, putObject takes the offset first, then the target object, then
     * the value.
     */
    public final void putObject(long offset, Object obj, Object value) {
        this.unsafe.putObject(obj, offset, value);
    }

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    /**
     * Looks up nine methods with the given parameter types by reflection; one missing method
     * throws, the error is passed to UnsafeUtil.report, and false is returned.
     */
    public boolean hasRequiredMethods() {
        Unsafe unsafe = this.unsafe;
        if (unsafe == null) {
            return false;
        }
        // Catching Throwable means any failure, including linkage errors, ends as false instead of
        // propagating.
        try {
            Class<?> cls = unsafe.getClass();
            cls.getMethod(StringDecoder.decode(-5254140867377205L), Field.class);
            cls.getMethod(StringDecoder.decode(-5254218176788533L), Class.class);
            cls.getMethod(StringDecoder.decode(-5254286896265269L), Class.class);
            cls.getMethod(StringDecoder.decode(-5252706348300341L), Object.class, Long.TYPE);
            cls.getMethod(StringDecoder.decode(-5252736413071413L), Object.class, Long.TYPE, Integer.TYPE);
            cls.getMethod(StringDecoder.decode(-5252766477842485L), Object.class, Long.TYPE);
            cls.getMethod(StringDecoder.decode(-5252800837580853L), Object.class, Long.TYPE, Long.TYPE);
            cls.getMethod(StringDecoder.decode(-5252835197319221L), Object.class, Long.TYPE);
            cls.getMethod(StringDecoder.decode(-5252878146992181L), Object.class, Long.TYPE, Object.class);
            return true;
        } catch (Throwable e) {
            UnsafeUtil.report(e);
            return false;
        }
    }
}

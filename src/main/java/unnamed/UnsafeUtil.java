package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

/**
 * Direct memory and field access through sun.misc.Unsafe. Where Unsafe is missing, accessor is
 * null and both availability flags are false, so callers take their safe paths.
 */
public final class UnsafeUtil {
    public static final MemoryAccessor accessor;
    public static final boolean unsafeAvailable;
    public static final boolean memoryAccessAvailable;
    public static final long BYTE_ARRAY_BASE_OFFSET;
    public static final long BUFFER_ADDRESS_OFFSET;

    static {
        Unsafe unsafe;
        try {
            unsafe = (Unsafe) AccessController.doPrivileged((PrivilegedExceptionAction) new UnsafeAccessor());
        } catch (Throwable e) {
            unsafe = null;
        }
        accessor = unsafe == null ? null : new UnsafeMemoryAccessor(unsafe);
        unsafeAvailable = accessor != null && accessor.hasRequiredMethods();
        long addressOffset = -1L;
        if (accessor != null) {
            try {
                Field address = Buffer.class.getDeclaredField("address");
                addressOffset = address.getType() == long.class ? accessor.objectFieldOffset(address) : -1L;
            } catch (Throwable e) {
                addressOffset = -1L;
            }
        }
        BUFFER_ADDRESS_OFFSET = addressOffset;
        memoryAccessAvailable = unsafeAvailable && addressOffset != -1L && accessor.isAvailable();
        BYTE_ARRAY_BASE_OFFSET = unsafeAvailable ? accessor.arrayBaseOffset(byte[].class) : -1L;
    }

    private UnsafeUtil() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        accessor.putByte(target, BYTE_ARRAY_BASE_OFFSET + index, value);
    }

    public static void putObject(long offset, Object target, Object value) {
        accessor.putObject(offset, target, value);
    }

    /**
     * Native address of a direct buffer's first byte.
     */
    public static long addressOf(ByteBuffer buffer) {
        return accessor.getLong(BUFFER_ADDRESS_OFFSET, buffer);
    }

    /**
     * Logs that a platform method is missing, so the safer paths are used.
     */
    public static void report(Throwable e) {
        Logger.getLogger(UnsafeUtil.class.getName()).log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + e);
    }

    /**
     * Accessor for a JVM, where Unsafe reads and writes raw addresses as well as fields.
     */
    private static final class UnsafeMemoryAccessor extends MemoryAccessor {
        UnsafeMemoryAccessor(Unsafe unsafe) {
            super(unsafe);
        }

        @Override
        public void copyMemoryToArray(long address, byte[] target, long targetIndex, long length) {
            this.unsafe.copyMemory(null, address, target, BYTE_ARRAY_BASE_OFFSET + targetIndex, length);
        }

        @Override
        public void copyMemoryFromArray(byte[] source, long sourceIndex, long address, long length) {
            this.unsafe.copyMemory(source, BYTE_ARRAY_BASE_OFFSET + sourceIndex, null, address, length);
        }

        @Override
        public boolean getBoolean(long offset, Object target) {
            return this.unsafe.getBoolean(target, offset);
        }

        @Override
        public byte getByte(long address) {
            return this.unsafe.getByte(address);
        }

        @Override
        public byte getByteFrom(long offset, Object target) {
            return this.unsafe.getByte(target, offset);
        }

        @Override
        public double getDouble(long offset, Object target) {
            return this.unsafe.getDouble(target, offset);
        }

        @Override
        public float getFloat(long offset, Object target) {
            return this.unsafe.getFloat(target, offset);
        }

        @Override
        public long getLongDirect(long address) {
            return this.unsafe.getLong(address);
        }

        /**
         * Raw-address access needs the address and memory copy methods as well.
         */
        @Override
        public boolean isAvailable() {
            try {
                Class cls = this.unsafe.getClass();
                cls.getMethod("getByte", long.class);
                cls.getMethod("putByte", long.class, byte.class);
                cls.getMethod("getLong", long.class);
                cls.getMethod("copyMemory", Object.class, long.class, Object.class, long.class, long.class);
                return true;
            } catch (Throwable e) {
                report(e);
                return false;
            }
        }

        @Override
        public void putBoolean(Object target, long offset, boolean value) {
            this.unsafe.putBoolean(target, offset, value);
        }

        @Override
        public void putByte(Object target, long offset, byte value) {
            this.unsafe.putByte(target, offset, value);
        }

        @Override
        public void putByteDirect(long address, byte value) {
            this.unsafe.putByte(address, value);
        }

        @Override
        public void putDouble(Object target, long offset, double value) {
            this.unsafe.putDouble(target, offset, value);
        }

        @Override
        public void putFloat(Object target, long offset, float value) {
            this.unsafe.putFloat(target, offset, value);
        }
    }
}

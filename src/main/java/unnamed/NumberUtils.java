package unnamed;

import android.os.SystemClock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/** Static helpers for number conversions, joining, proxies, event records and MACs. */
public class NumberUtils {
    /** Seconds between 1904-01-01, where media timestamps start, and 1970-01-01. */
    private static final long MEDIA_EPOCH_OFFSET_SECONDS = 2082844800L;

    /** The handler of the FETCH request stage, as a component graph binds it. */
    public static final Provider2 INSTANCE = new AdUtil(Request.FETCH);
    /** The FETCH stage handler under the name the signal graphs read. */
    public static final Provider2 KIND_ONE_FACTORY = INSTANCE;

    /** An empty Iterable shared by callers that have nothing to iterate. */
    public static final Iterable EMPTY_ITERABLE = java.util.Collections.emptySet();
    /** Binding of the managed executor: the shared default pool. */
    public static final Provider2 managedExecutorFactory = () -> ExecutorHolder.defaultExecutor;
    /** Binding nothing reads; it fails naming itself when asked. */
    public static final Provider2 alternateFactory = () -> {
        throw new IllegalStateException("NumberUtils.alternateFactory has no binding");
    };

    /** The int equal to value; throws IllegalArgumentException when it does not fit. */
    public static int checkedCast(long value) {
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of range: " + value);
        }
        return result;
    }

    /** value limited to the int range. */
    public static int clampToInt(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    /** A date given in seconds since 1904, as media files store it. */
    public static Date toDate(long mediaSeconds) {
        return new Date((mediaSeconds - MEDIA_EPOCH_OFFSET_SECONDS) * 1000L);
    }

    /**
     * The int system property name. Bit 4 of mask means min defaults to 1, bit 8 that max
     * defaults to Integer.MAX_VALUE. Without the property the default is returned; a value that
     * is not an int or lies outside min..max throws IllegalStateException.
     */
    public static int getIntProperty(String name, int defaultValue, int min, int max, int mask) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range "
                    + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    /** Appends the items, separated by separator. */
    public static StringBuilder joinTo(StringBuilder sb, Iterator items, String separator) {
        if (items.hasNext()) {
            sb.append(items.next());
            while (items.hasNext()) {
                sb.append(separator);
                sb.append(items.next());
            }
        }
        return sb;
    }

    /** A proxy of type iface that sends every call to handler; null for a null handler. */
    public static Object castTo(Class iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return iface.cast(Proxy.newProxyInstance(NumberUtils.class.getClassLoader(), new Class[] {iface}, handler));
    }

    public static Object wrap(Class iface, InvocationHandler handler) {
        return castTo(iface, handler);
    }

    /** Records the labels in store, timed from start. */
    public static void record(EventStore store, LinkedEntry start, String[] labels) {
        if (store != null) {
            store.record(start, SystemClock.elapsedRealtime(), labels);
        }
    }

    /** Counts the keys in store. */
    public static void record(CounterStore store, LinkedEntry start, String[] keys) {
        if (store != null) {
            store.increment(keys);
        }
    }

    /** The 16-byte Poly1305 tag of data under the 32-byte one-time key. */
    public static byte[] computeMac(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        long r0 = load32(key, 0) & 0x3ffffffL;
        long r1 = (load32(key, 3) >> 2) & 0x3ffff03L;
        long r2 = (load32(key, 6) >> 4) & 0x3ffc0ffL;
        long r3 = (load32(key, 9) >> 6) & 0x3f03fffL;
        long r4 = (load32(key, 12) >> 8) & 0x00fffffL;
        long s1 = r1 * 5, s2 = r2 * 5, s3 = r3 * 5, s4 = r4 * 5;
        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0;
        byte[] block = new byte[17];
        for (int i = 0; i < data.length; i += 16) {
            int n = Math.min(16, data.length - i);
            Arrays.fill(block, (byte) 0);
            System.arraycopy(data, i, block, 0, n);
            block[n] = 1;
            h0 += load32(block, 0) & 0x3ffffffL;
            h1 += (load32(block, 3) >> 2) & 0x3ffffffL;
            h2 += (load32(block, 6) >> 4) & 0x3ffffffL;
            h3 += (load32(block, 9) >> 6) & 0x3ffffffL;
            h4 += (load32(block, 12) >> 8) | ((long) (block[16] & 0xff) << 24);
            long d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2;
            long d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3;
            long d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4;
            long d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;
            long c = d0 >> 26; h0 = d0 & 0x3ffffffL;
            d1 += c; c = d1 >> 26; h1 = d1 & 0x3ffffffL;
            d2 += c; c = d2 >> 26; h2 = d2 & 0x3ffffffL;
            d3 += c; c = d3 >> 26; h3 = d3 & 0x3ffffffL;
            d4 += c; c = d4 >> 26; h4 = d4 & 0x3ffffffL;
            h0 += c * 5; c = h0 >> 26; h0 &= 0x3ffffffL;
            h1 += c;
        }
        long c = h1 >> 26; h1 &= 0x3ffffffL;
        h2 += c; c = h2 >> 26; h2 &= 0x3ffffffL;
        h3 += c; c = h3 >> 26; h3 &= 0x3ffffffL;
        h4 += c; c = h4 >> 26; h4 &= 0x3ffffffL;
        h0 += c * 5; c = h0 >> 26; h0 &= 0x3ffffffL;
        h1 += c;
        // h - p, kept when h >= p.
        long g0 = h0 + 5; c = g0 >> 26; g0 &= 0x3ffffffL;
        long g1 = h1 + c; c = g1 >> 26; g1 &= 0x3ffffffL;
        long g2 = h2 + c; c = g2 >> 26; g2 &= 0x3ffffffL;
        long g3 = h3 + c; c = g3 >> 26; g3 &= 0x3ffffffL;
        long g4 = h4 + c - (1L << 26);
        long mask = (g4 >>> 63) - 1;
        h0 = (h0 & ~mask) | (g0 & mask);
        h1 = (h1 & ~mask) | (g1 & mask);
        h2 = (h2 & ~mask) | (g2 & mask);
        h3 = (h3 & ~mask) | (g3 & mask);
        h4 = (h4 & ~mask) | (g4 & mask);
        long f0 = ((h0) | (h1 << 26)) & 0xffffffffL;
        long f1 = ((h1 >> 6) | (h2 << 20)) & 0xffffffffL;
        long f2 = ((h2 >> 12) | (h3 << 14)) & 0xffffffffL;
        long f3 = ((h3 >> 18) | (h4 << 8)) & 0xffffffffL;
        f0 += load32(key, 16);
        f1 += load32(key, 20) + (f0 >> 32);
        f2 += load32(key, 24) + (f1 >> 32);
        f3 += load32(key, 28) + (f2 >> 32);
        byte[] tag = new byte[16];
        store32(tag, 0, f0);
        store32(tag, 4, f1);
        store32(tag, 8, f2);
        store32(tag, 12, f3);
        return tag;
    }

    private static long load32(byte[] in, int at) {
        return (in[at] & 0xffL) | (in[at + 1] & 0xffL) << 8 | (in[at + 2] & 0xffL) << 16 | (in[at + 3] & 0xffL) << 24;
    }

    private static void store32(byte[] out, int at, long value) {
        for (int i = 0; i < 4; i++) {
            out[at + i] = (byte) (value >> (8 * i));
        }
    }
}

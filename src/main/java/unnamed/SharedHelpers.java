/*
 * Gathers static helpers used across the program: argument and thread checks, integer arithmetic
 * with overflow and rounding rules, a chained hash-table lookup over compact arrays, MP4 box
 * sniffing, MPEG transport-stream clock reading, UTF-8 decoding, encoding and validation over
 * ByteBuffers, keyset parsing, ad-id URL rewriting, and file and preference utilities. Most
 * helpers hold no state; resolveClassLoader alone caches a thread and its class loader in two
 * static fields, under the class lock. newBuffer, readElement, setElement and findEntry work
 * together: newBuffer picks the narrowest array for a table, and the other two hide that width
 * from findEntry. Subclasses supply the certificate-chain check and may override the instance
 * codec and lock operations.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Abstract only because of checkServerTrusted; every static helper can be called without an
 * instance.
 */
public abstract class SharedHelpers {

    /**
     * Cache filled by resolveClassLoader. It stays null when resolution fails, so the next call
     * repeats the whole search.
     */
    public static ClassLoader classLoader;
    /**
     * Thread whose context class loader feeds classLoader. Once it is non-null, resolveClassLoader
     * skips the thread-group search.
     */
    public static Thread loaderThread;
    public static final Mode2 defaultMode = new Mode2(0);

    /** The outcome of input, where a failure of failureType is recovered through fallback on executor. */
    public static ResultValidatingMapper catching(ListenableFuture input, Class failureType, JsonConverter3 fallback, java.util.concurrent.Executor executor) {
        // The task is built around a wrapped view of input and returned at once; fallback runs
        // only later, when input completes and the executor runs the listener.
        ResultValidatingMapper task = new ResultValidatingMapper(Wrapper3.wrap(input), failureType, fallback);
        input.addListener(task, executor);
        return task;
    }
    /**
     * Any call through this provider throws IllegalStateException, so a caller gets a value only
     * after another binding replaces it.
     */
    public static final Provider2 helperFactory = () -> {
        throw new IllegalStateException("SharedHelpers.helperFactory has no binding");
    };
    /**
     * Packed four-character type codes that isKnownType searches. That loop is bounded by the
     * literal 29, the exact length of this array, so adding or removing an entry also means
     * changing that bound.
     */
    public static final int[] knownFourCcTypes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789,
            1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938,
            862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144,
            1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final ByteBufferPool bufferPool = new ByteBufferPool(16);
    public static final ComponentFactory5 smallArrayPool = new ComponentFactory5(8);
    public static final ComponentFactory5 largeArrayPool = new ComponentFactory5(17);
    public static final ComponentFactory5 intArrayPool = new ComponentFactory5(2);

    /**
     * The lock, node and text operations each belong to one subclass role; a subclass that does
     * not take a role leaves its operations throwing UnsupportedOperationException.
     */
    public void setOwner(Waiter2 waiter, Thread thread) {
        throw new UnsupportedOperationException();
    }

    public void writeBytes(byte[] bytes, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    public boolean compareAndSetRef(FutureBase updater, TaggedWrapper expected, TaggedWrapper update) {
        throw new UnsupportedOperationException();
    }

    public boolean compareAndSetObject(FutureBase updater, Object expected, Object update) {
        throw new UnsupportedOperationException();
    }

    public boolean compareAndSetNode(FutureBase updater, Waiter2 expected, Waiter2 update) {
        throw new UnsupportedOperationException();
    }

    public void linkNodes(Waiter2 waiter, Waiter2 next) {
        throw new UnsupportedOperationException();
    }

    public static final void clearArray(Object[] array, int fromIndex, int toIndex) {
        // Nulls slots fromIndex through toIndex - 1. An empty or inverted range changes nothing,
        // and an index outside the array throws ArrayIndexOutOfBoundsException at the first bad
        // slot.
        ArgChecks.checkNotNullWithCaller(array, StringDecoder.decode(-4586024344746037L));
        while (fromIndex < toIndex) {
            StringDecoder.decode(-4585994279974965L);
            array[fromIndex] = null;
            ++fromIndex;
        }
    }

    public static int addExact(int a, int b) {
        // Adds in 64 bits, so the true sum is exact. It fits in an int only if the cast keeps its
        // value: a = Integer.MAX_VALUE, b = 1 gives 2147483648L, which casts to -2147483648, so
        // the check fails and the method throws.
        long longResult = (long) a + (long) b;
        int intResult = (int) longResult;

        // 检查结果是否在32位范围内
        if (longResult == (long) intResult) {
            return intResult;
        }

        // 抛出异常
        StringBuilder builder = new StringBuilder();
        // The message is built from StringDecoder text pieces with both operands appended, so the
        // exception shows which inputs overflowed.
        StringHelpers.appendInt(-1115364352063541L, builder, a);
        StringHelpers.appendInt(-1114909085530165L, builder, b);
        String message = StringHelpers.appendAndBuild(-1114921970432053L, builder);
        throw new ArithmeticException(message);
    }

    /**
     * Turns a serialized keyset into a wrapper that holds the proto and one list slot per item. An
     * item that fails to convert leaves null in its slot, so list positions still line up with
     * proto item positions.
     */
    public static TaggedWrapper parseKeyset(KeysetInput input) throws IOException, GeneralSecurityException {
        ByteArrayInputStream stream = input.stream;
        ConfigMessage keysetProto;
        // The finally block closes the stream even when parsing throws, and the parse error still
        // propagates to the caller.
        try {
            keysetProto = ConfigMessage.parseFrom(stream, Instances.DEFAULT);
        } finally {
            stream.close();
        }
        // A keyset with no items is rejected outright. Per-item failures below are only recorded
        // as null.
        if (keysetProto.getItemsSize() <= 0) {
            String string = StringDecoder.decode(-1098807253137461L);
            throw new GeneralSecurityException(string);
        }
        int count = keysetProto.getItemsSize();
        ArrayList entries = new ArrayList<>(count);
        for (KeyMessage item : (Iterable<KeyMessage>) keysetProto.getItemsList()) {
            try {
                int keyId = item.getKeyId();
                // A key whose output prefix is NO_PREFIX gets no id requirement (null). Any other
                // prefix ties the key to its own key id.
                Integer idRequirement = item.getOutputPrefix() == PrefixType.NO_PREFIX ? null : Integer.valueOf(keyId);
                KeyInfo keyData = KeyInfo.createKey(item.getKey().getTypeUrl(), item.getKey().getValue(),
                        item.getKey().getFormat(), item.getOutputPrefix(), idRequirement);
                KeyParserRegistry registry = KeyParserRegistry.global;
                // Reads the registry's current parser table. A key type with no registered parser
                // is kept as an UnparsedKey, so parsing it cannot fail.
                ParserTable table = (ParserTable) registry.registryRef.get();
                ParserKey parserKey = new ParserKey(KeyInfo.class, keyData.key);
                // 没有注册解析器时保留未解析的密钥
                KeyObject key = !table.parsers.containsKey(parserKey) ? new UnparsedKey(keyData)
                        : registry.parseKey(keyData);
                // Only raw status codes 3, 4 and 5 (index 1 to 3) pass. For example, code 2 gives
                // index 0 and throws, and that throw lands in the catch below as a null entry.
                int statusIndex = item.getStatusCode() - 2;
                if (statusIndex != 1 && statusIndex != 2 && statusIndex != 3) {
                    String string = StringDecoder.decode(-1098725648758837L);
                    throw new GeneralSecurityException(string);
                }
                entries.add(new KeysetEntry(key));
            } catch (GeneralSecurityException e) {
                // Catches only GeneralSecurityException. Any other exception from parsing an item
                // ends the whole method.
                entries.add(null);
            }
        }
        // The caller gets a read-only view, so the per-item slots cannot be replaced afterwards.
        List entryList = Collections.unmodifiableList(entries);
        return new TaggedWrapper(keysetProto, entryList);
    }

    /**
     * Adds key=value to a URL string. When either StringDecoder marker is present, the pair is
     * spliced in as raw text. Otherwise Uri.Builder appends a normal query parameter, which
     * percent-encodes key and value.
     */
    public static Uri buildUriWithParam(String string, String key, String value) {
        // The first marker is searched first. The second is tried only when the first is absent.
        int endIndex = string.indexOf(StringDecoder.decode(-387878496499765L));
        if (endIndex == -1) {
            endIndex = string.indexOf(StringDecoder.decode(-387908561270837L));
        }
        // The split falls one character past the start of the match. Key, separator, value and
        // terminator go in there unencoded, and the rest of the original string follows.
        if (endIndex != -1) {
            int endIndex2 = endIndex + 1;
            return Uri.parse(new StringBuilder(string.substring(0, endIndex2))
                    .append(key).append(StringDecoder.decode(-387938626041909L)).append(value)
                    .append(StringDecoder.decode(-387947215976501L)).append(string.substring(endIndex2))
                    .toString());
        }
        return Uri.parse(string).buildUpon().appendQueryParameter(key, value).build();
    }

    /**
     * Synchronized on the class, so only one caller at a time searches for or creates the loader
     * thread. The loader is cached after the first non-null result.
     */
    public static synchronized ClassLoader resolveClassLoader() {
        if (classLoader == null) {
            Thread thread = loaderThread;
            ClassLoader loader = null;
            found:
            {
                // Does the group and thread search only when no thread was stored by an earlier
                // call.
                if (thread == null) {
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        // Holds the Void.class monitor while enumerating and possibly creating the
                        // group and thread, so two resolvers cannot each create a thread.
                        synchronized (Void.class) {
                            try {
                                // enumerate fills at most the array length, so groups added
                                // between the count and the copy are not seen.
                                int groupCount = mainGroup.activeGroupCount();
                                ThreadGroup[] groups = new ThreadGroup[groupCount];
                                mainGroup.enumerate(groups);
                                ThreadGroup group = null;
                                for (int i = 0; i < groupCount; i++) {
                                    if (StringDecoder.decode(-2588989106157621L).equals(groups[i].getName())) {
                                        group = groups[i];
                                        break;
                                    }
                                }
                                // Creates the named group under the main thread's group if the
                                // enumeration did not find it.
                                if (group == null) {
                                    String groupName = StringDecoder.decode(-2589053530667061L);
                                    group = new ThreadGroup(mainGroup, groupName);
                                }
                                int threadCount = group.activeCount();
                                Thread[] threads = new Thread[threadCount];
                                group.enumerate(threads);
                                for (int i = 0; i < threadCount; i++) {
                                    if (StringDecoder.decode(-2587468687734837L).equals(threads[i].getName())) {
                                        thread = threads[i];
                                        break;
                                    }
                                }
                                // Only when no existing thread carries the name is a new one
                                // started. Its context class loader is cleared before start, so
                                // whatever is read later depends on that thread's own code.
                                if (thread == null) {
                                    // 未找到已有线程时新建一个
                                    StringDecoder.decode(-2587520227342389L);
                                    String threadName = StringDecoder.decode(-2588937566550069L);
                                    thread = new LoaderThread(group, threadName);
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            } catch (SecurityException e) {
                                // A SecurityException during the search is swallowed, and thread
                                // keeps whatever was found before it, possibly null.
                                StringDecoder.decode(-2587284004141109L);
                                e.getMessage();
                                StringDecoder.decode(-2587365608519733L);
                            }
                        }
                    }
                    // Stored even when null, and in that case the labelled block is left with
                    // loader still null.
                    loaderThread = thread;
                    if (thread == null) {
                        break found;
                    }
                }
                // Reads the context class loader while holding the thread's monitor. loaderThread
                // is the same object as thread at this point.
                synchronized (thread) {
                    try {
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        StringDecoder.decode(-2587571766949941L);
                        e.getMessage();
                        StringDecoder.decode(-2587653371328565L);
                    }
                }
            }
            // A null result is cached as null, so the check at the top lets the next call try
            // again.
            classLoader = loader;
        }
        return classLoader;
    }

    /**
     * Returns a working RequestInfoBuilder2 only when the global Flags switch is on and the flag
     * chosen for this type is true. Every other case returns a NoopInfoBuilder.
     */
    public static SignalHolder createAdapter(int type, Context context) {
        if (Flags.isEnabled()) {
            // Types are shifted by 2 before choosing a flag. For example, type 4 (index 2) uses
            // primaryFlag, type 7 (index 5) uses singleTypeFlag, types 22 and 23 use
            // lateTypesFlag, and type 3 (index 1) falls to default.
            int typeIndex = type - 2;
            boolean enabled;
            if (typeIndex == 20 || typeIndex == 21) {
                enabled = (Boolean) FlagGroup.lateTypesFlag.getValue();
            } else {
                switch (typeIndex) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                        enabled = (Boolean) FlagGroup.primaryFlag.getValue();
                        break;
                    case 4:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        enabled = (Boolean) FlagGroup.secondaryFlag.getValue();
                        break;
                    case 5:
                        enabled = (Boolean) FlagGroup.singleTypeFlag.getValue();
                        break;
                    default:
                        return new NoopInfoBuilder();
                }
            }
            // A disabled flag falls through to the final return, giving the same no-op result as
            // an unknown type.
            if (enabled) {
                return new RequestInfoBuilder2(type, context);
            }
        }
        return new NoopInfoBuilder();
    }

    /**
     * -1 marks a value as unknown. In that case the key is left absent from the format rather than
     * set to -1.
     */
    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Ensures a directory exists at file, attempting creation without reporting whether it worked.
     */
    public static void ensureDirectory(File file, boolean isDirectory) {
        // Only with isDirectory true is a plain file in the way deleted, so that mkdirs can create
        // a directory at the path.
        if (isDirectory && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            // Neither the mkdirs nor the delete result is checked, so a failure here passes
            // silently and shows up only when the directory is used.
            file.mkdirs();
        }
    }

    /**
     * Integer division with a chosen rounding mode. Java's / truncates toward zero, and the switch
     * below decides whether to move the quotient one step away.
     */
    public static int divideRounding(int numerator, int denominator, RoundingMode mode) {
        Objects.requireNonNull(mode);
        if (denominator == 0) {
            throw new ArithmeticException(StringDecoder.decode(-1114930560366645L));
        }
        // div truncates toward zero, and rem takes the sign of the numerator. An exact division
        // returns before any rounding is applied.
        int div = numerator / denominator;
        int rem = numerator - denominator * div;
        if (rem == 0) {
            return div;
        }
        // The sign of the true quotient: (a ^ b) >> 31 is 0 when the signs match and -1 when they
        // differ, and OR-ing 1 turns that into +1 or -1. For -7 / 2 this gives -1.
        int signum = 1 | (numerator ^ denominator) >> 31;
        int increment;
        switch (mode) {
            case UNNECESSARY: {
                // Reached only when the division is inexact. The increment of 0 applies only if
                // this check returns.
                ApkSignatureVerifier.checkTrue(false);
                increment = 0;
                break;
            }
            case DOWN: {
                increment = 0;
                break;
            }
            case FLOOR: {
                // FLOOR moves only negative quotients. For -7 / 2: div -3, signum -1, result -4.
                increment = signum < 0 ? signum : 0;
                break;
            }
            case UP: {
                increment = signum;
                break;
            }
            case CEILING: {
                increment = signum > 0 ? signum : 0;
                break;
            }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                // Compares |rem| with |denominator| - |rem|, which avoids computing denominator /
                // 2. For 7 / 2: absRem 1 and 2 - 1 = 1, so the value is 0, an exact tie.
                int absRem = Math.abs(rem);
                int cmpRemToHalfDivisor = absRem - (Math.abs(denominator) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    boolean bl = false;
                    // On a tie, HALF_UP always rounds away from zero and HALF_EVEN does so only
                    // when div is odd. For 7 / 2 HALF_EVEN, div 3 is odd, giving 4; HALF_DOWN
                    // keeps 3.
                    if (mode == RoundingMode.HALF_UP || (div & 1 & (mode == RoundingMode.HALF_EVEN ? 1 : 0)) != 0) {
                        bl = true;
                    }
                    increment = bl ? signum : 0;
                } else {
                    increment = cmpRemToHalfDivisor > 0 ? signum : 0;
                }
                break;
            }
            default: {
                throw new AssertionError();
            }
        }
        return div + increment;
    }

    /**
     * Finds and unlinks the entry for key in a chained table. size is a bit mask, one less than
     * the table length. Each entries slot packs the hash bits above the mask with a 1-based next
     * link below it. Returns the 0-based entry index, or -1 if absent. The entry's own slots are
     * left for the caller to clear.
     */
    public static int findEntry(Object key, Object singleton, int size, Object keyset, int[] entries,
            Object[] keys, Object[] values) {
        // For example, with mask 7 and hash 0x2B, the bucket is 0x2B & 7 = 3 and the stored prefix
        // is 0x28.
        int hash = ApkSignatureVerifier.hashOf(key);
        // 用 Hash 的低位作为桶的索引
        int tableIndex = hash & size;
        // Bucket heads hold 1-based entry indices, so 0 means an empty bucket.
        int entryIndex = SharedHelpers.readElement(tableIndex, keyset);

        if (entryIndex == 0) {
            return -1;
        }

        // hashPrefix: 用于快速比对 Hash 的高位部分
        int hashPrefix = hash & ~size;
        // previous: 记录前一个节点的索引，初始为 -1
        int prevIndex = -1;

        // Walks the chain. A match needs an equal hash prefix and an equal key, and also an equal
        // value when values is supplied (singleton is the value compared).
        while (true) {
            // 将 1-based index 转为 0-based
            int currentIndex = entryIndex - 1;

            // 获取当前节点的 "下一个" 指针和 Hash 值
            int nextInfo = entries[currentIndex];

            // With mask 7, a stored 0x2D splits into next link 5 and prefix 0x28.
            int nextIndex = nextInfo & size; // 提取下一个节点的 1-based 索引
            int nextHash = nextInfo & ~size; // 提取保存的 Hash 前缀

            // 检查 Hash 前缀、Key 是否相等、Value 是否相等
            if (nextHash == hashPrefix
                    && AudioUtil.areEqual(key, keys[currentIndex])
                    && (values == null || AudioUtil.areEqual(singleton, values[currentIndex]))) {

                // Unlinking a head rewrites the bucket. Otherwise the predecessor keeps its own
                // prefix bits and takes over the removed entry's next link.
                if (prevIndex == -1) {
                    // 没有前驱节点，直接更新桶的头
                    SharedHelpers.setElement(tableIndex, nextIndex, keyset);
                } else {
                    // 将前驱节点的 Next 指针指向当前节点的 Next 节点，
                    // 同时保留前驱节点的 Hash 前缀位 (~size)
                    entries[prevIndex] = (entries[prevIndex] & ~size) | (nextIndex & size);
                }

                // Returns the 0-based index of the unlinked entry.
                return currentIndex;
            }

            if (nextIndex == 0) {
                return -1;
            }

            prevIndex = currentIndex;
            entryIndex = nextIndex;
        }
    }

    /**
     * Reads the 33-bit clock base from the adaptation field of an MPEG transport-stream packet
     * header at offset. It returns TIME_UNSET when the packet does not carry one for sampleId.
     */
    public static long readSampleTime(ByteReader reader, int offset, int sampleId) {
        reader.setPosition(offset);
        // Needs the 4-byte header plus the adaptation-length byte before any field can be tested.
        if (reader.remaining() < 5) {
            return TimestampAdjuster2.TIME_UNSET;
        }
        int sampleHeader = reader.readInt();
        // Rejects the packet if bit 0x800000 is set, if the 13-bit field at bits 8 to 20 differs
        // from sampleId, if flag 0x20 is clear, if the length byte is under 7, or if fewer than 7
        // bytes follow.
        if ((0x800000 & sampleHeader) != 0 || ((sampleHeader >> 8) & 0x1FFF) != sampleId || (sampleHeader & 0x20) == 0
                || reader.readUnsignedByte() < 7 || reader.remaining() < 7) {
            return TimestampAdjuster2.TIME_UNSET;
        }
        // The flags byte must have 0x10 set for the six clock bytes to be present.
        int adaptationFieldFlags = reader.readUnsignedByte();
        if ((adaptationFieldFlags & 0x10) != 16) {
            return TimestampAdjuster2.TIME_UNSET;
        }
        byte[] expectedPtsData = new byte[6];
        reader.readBytes(expectedPtsData, 0, expectedPtsData.length);
        // Bytes 0 to 3 supply bits 32 to 1 and the top bit of byte 4 supplies bit 0. For example,
        // 00 00 00 01 80 gives (1 << 1) | 1 = 3. Byte 5 is read only to consume it.
        long expectedPtsMsb = (((long) expectedPtsData[0] & 0xFFL) << 25)
                | (((long) expectedPtsData[1] & 0xFFL) << 17)
                | (((long) expectedPtsData[2] & 0xFFL) << 9)
                | (((long) expectedPtsData[3] & 0xFFL) << 1)
                | (((long) expectedPtsData[4] & 0xFFL) >> 7);
        return expectedPtsMsb;
    }

    /**
     * Returns null when either name is empty. Otherwise it attempts to create parent/dirName on
     * disk, but the returned file itself is not created.
     */
    public static File buildFile(String dirName, String fileName, File parent) {
        return ((TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) ? null
                : new File(SharedHelpers.ensureSubdirectory(parent, dirName), fileName));
    }

    /**
     * Builds an adapter for type and, only when it is a real RequestInfoBuilder2, marks it started
     * and records the network type and the content type parsed from the mediation extras. A no-op
     * adapter comes back untouched.
     */
    public static SignalHolder createConfigured(Context context, int type, int networkType, AdRequestParcel adRequestParcel) {
        SignalHolder holder = SharedHelpers.createAdapter(type, context);
        if (holder instanceof RequestInfoBuilder2) {
            holder.markStarted();
            holder.setNetworkType(networkType);
            holder.setAdType(MiscUtils.parseContentType(adRequestParcel.mediationExtras));
            boolean isMatch = false;
            String url = adRequestParcel.neighborUrls;
            if (TextUtils.isEmpty((CharSequence) url)) {
                // url为空 false
            } else {
                ConfigFlag configFlag = AppConfig.urlPatternFlag;

                FlagValues flagValues = SharedDefaults.INSTANCE.options;
                String regex = (String) flagValues.resolve(configFlag);

                // The regex comes from a flag and is compiled on every call. matches() requires
                // the whole URL to fit the pattern, and only then is the URL recorded as the
                // format name.
                Pattern pattern = Pattern.compile(regex);
                isMatch = pattern.matcher(url).matches();
            }
            if (isMatch) {
                holder.setFormatName(url);
            }
        }

        return holder;
    }

    /**
     * Stores each byte array under a key built from StringDecoder text plus its list index, so
     * list order decides key numbering. ByteBuffer.wrap shares each array rather than copying it.
     */
    public static void setBuffers(MediaFormat mediaFormat, List buffers) {
        for (int i = 0; i < buffers.size(); ++i) {
            String string = StringHelpers.appendIntAndBuild(-603387070511157L, new StringBuilder(), i);
            mediaFormat.setByteBuffer(string, ByteBuffer.wrap((byte[]) buffers.get(i)));
        }
    }

    /**
     * A false condition becomes a ParserException carrying detail and no cause.
     */
    public static void checkOrThrow(String detail, boolean valid) throws ParserException {
        if (!valid) {
            throw ParserException.create(null, detail);
        }
    }

    /**
     * Reads a table slot as an unsigned value. Byte slots are masked with 0xFF, so a stored 200
     * reads back as 200 rather than -56; short slots are masked with 0xFFFF. Any other object is
     * cast to int[].
     */
    public static int readElement(int index, Object $this$get) {
        return $this$get instanceof byte[] ? ((byte[]) $this$get)[index] & 0xFF
                : (($this$get instanceof short[]) ? ((short[]) $this$get)[index] & 0xFFFF
                : ((int[]) $this$get)[index]);
    }

    /**
     * Asks ModuleLoader for a new instance on each call; nothing here caches it. Any exception is
     * rewrapped as RemoteLoadException, so the caller handles one checked type.
     */
    public static ModuleLoader getSharedInstance(Context context) throws RemoteLoadException {
        try {
            return ModuleLoader.create(context, ModuleLoader.mediationBridge,
                    StringDecoder.decode(-1760172087179317L));
        } catch (Exception e) {
            throw new RemoteLoadException(e);
        }
    }

    /**
     * An empty name returns null without touching the disk. Otherwise the directory is returned
     * even if creating it failed.
     */
    public static File ensureSubdirectory(File parent, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File directory = new File(parent, name);
        SharedHelpers.ensureDirectory(directory, false);
        return directory;
    }

    /**
     * Adds the cached advertising id to an ad URL, either by replacing a placeholder or by
     * appending a query parameter. It logs a click or last-URL event on the way. Every early
     * return hands back the URL unchanged.
     */
    public static String rewriteUrl(String url, final Context context, boolean isClick, HashMap referrerMap) {
        // 是否跳过发送
        boolean skipSend = (Boolean) SharedDefaults.INSTANCE.options.resolve(AppConfig.bypassFlag) && !isClick;
        // When the bypass flag is on, only clicks are rewritten; other URLs return as given.
        if (skipSend) {
            return url;
        }

        // 广告 ID 提供者未启用
        AdIdProvider provider = AppGlobals.instance.adIdProvider;
        // The URL is returned unchanged if the provider is off, the URL is empty, or no ad id is
        // cached yet.
        if (!provider.isEnabled(context)) {
            return url;
        }

        // URL 为空
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String adId = provider.getCachedAdId(context);
        if (adId == null) {
            return url;
        }

        String adIdPlaceholder = (String) SharedDefaults.INSTANCE.options.resolve(AppConfig.placeholderFlag);
        boolean replace = (Boolean) SharedDefaults.INSTANCE.options.resolve(AppConfig.replacePlaceholderFlag);
        BrowserUtils browserUtils = AppGlobals.instance.browserUtils;

        // The placeholder path runs only when replacement is enabled and the placeholder is
        // present. If neither pattern matches there, the method falls to the end with the
        // placeholder still in the URL.
        if (replace && url.contains(adIdPlaceholder)) {
            // 替换占位符逻辑
            String clickPattern = (String) SharedDefaults.INSTANCE.options.resolve(AppConfig.clickPatternFlag);
            // The click pattern is checked first, so a URL matching both patterns is treated as a
            // click.
            if (BrowserUtils.matchCachedPattern(url, browserUtils.clickRef, clickPattern)) {
                // 点击链接
                provider.logEvent(
                        context,
                        adId,
                        (Map) referrerMap.get(StringDecoder.decode(-387689517938741L)));
                String result = appendParams(context, url);

                // The extra parameters are appended before substitution, and String.replace swaps
                // every literal occurrence of the placeholder.
                return result.replace(adIdPlaceholder, adId);
            }
            // A last-URL match logs a bundle built from the referrer map, then rewrites the URL
            // the same way as a click.
            String lastUrlPattern = (String) SharedDefaults.INSTANCE.options.resolve(AppConfig.lastUrlPatternFlag);
            if (BrowserUtils.matchCachedPattern(url, browserUtils.lastUrlRef, lastUrlPattern)) {
                // 最后一个链接
                Map referer1 = (Map) referrerMap.get(StringDecoder.decode(-387706697807925L));
                Bundle bundle = AdIdProvider.toBundle(referer1);

                provider.logBundle(context,
                        StringDecoder.decode(-391404664649781L),
                        adId,
                        bundle);
                String result = appendParams(context, url);

                return result.replace(adIdPlaceholder, adId);
            }
        } else if (!url.contains(StringDecoder.decode(-387723877677109L))
                && !(Boolean) SharedDefaults.INSTANCE.options.resolve(AppConfig.skipAppendFlag)) {
            // 没有占位符时以查询参数追加
            String clickPattern = (String) SharedDefaults.INSTANCE.options.resolve(AppConfig.clickPatternFlag);
            // 判断是否点击
            if (BrowserUtils.matchCachedPattern(url, browserUtils.clickRef, clickPattern)) {
                // The append path is used only when the URL lacks the StringDecoder marker and the
                // skip-append flag is off. The click case returns immediately with the id added as
                // a parameter.
                provider.logEvent(
                        context,
                        adId,
                        (Map) referrerMap.get(StringDecoder.decode(-387762532382773L)));
                return buildUriWithParam(appendParams(context, url),
                        StringDecoder.decode(-387779712251957L), adId).toString();
            }
            // 判断是否最后一个 URL
            String lastUrlPattern = (String) SharedDefaults.INSTANCE.options.resolve(AppConfig.lastUrlPatternFlag);
            // A last-URL match updates url instead of returning, so the final return sends back
            // the rewritten value.
            if (BrowserUtils.matchCachedPattern(url, browserUtils.lastUrlRef, lastUrlPattern)) {
                Map referer1 = (Map) referrerMap.get(StringDecoder.decode(-387818366957621L));
                Bundle bundle = AdIdProvider.toBundle(referer1);

                provider.logBundle(context,
                        StringDecoder.decode(-391404664649781L),
                        adId,
                        bundle);

                Uri appendedUri = buildUriWithParam(appendParams(context, url),
                        StringDecoder.decode(-387835546826805L), adId);
                url = appendedUri.toString();
            }
        }

        return url;
    }

    /**
     * Sniffs leading ISO box headers through peeks only. Returns null when a known file type is
     * found and the fragmented state is the one the caller expects; otherwise it returns an object
     * describing the failure.
     */
    public static MessageClassCheck readHeaderBoxes(PeekableInput input, boolean shouldCheckIdentical,
            boolean originalInitializationSegment) {
        // Scans at most 4096 bytes, or the whole input when its known length is smaller. An
        // unknown length (-1) uses the full 4096.
        long fileLength = input.getLength();
        // 最多扫描 4096 字节
        long fileLimit = fileLength != -1L && fileLength <= 4096L ? fileLength : 4096L;
        ByteReader scratch = new ByteReader(64);
        int searchLimit = (int) fileLimit;
        boolean isFragmented = false;
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        // bytesSearched counts header and body bytes passed so far, and searchLimit can grow when
        // a container box is entered.
        while (bytesSearched < searchLimit) {
            scratch.reset(8);
            byte[] bytes = scratch.data;
            boolean typeMatched = true;
            // A clean end of input while reading a header stops the scan. What has been found so
            // far then decides the result.
            if (!input.peekFullyAllowEnd(bytes, 0, 8, true)) {
                break;
            }

            // 读取 Box Size (32-bit) 和 Type (32-bit)
            long atomSize = scratch.readUnsignedInt();
            int atomType = scratch.readInt();

            // 处理 64-bit Box Size (如果 atomSize 为 1)
            int headerSize;
            // A 32-bit size of 1 means a 64-bit size follows, which makes the header 16 bytes.
            if (atomSize == 1L) {
                input.peekFully(scratch.data, 8, 8);
                headerSize = 16;
                scratch.setLimit(16);
                atomSize = scratch.readLong();
            } else {
                // Box Size 为 0 表示该 Box 延伸到输入末尾
                if (atomSize == 0L) {
                    // Size 0 means the box runs to the end of input. The peek position already
                    // sits past the 8-byte header, so adding 8 gives, for example, 1000 - 208 + 8
                    // = 800 for a box starting at 200.
                    long endPosition = input.getLength();
                    if (endPosition != -1L) {
                        atomSize = endPosition - input.getPeekPosition() + 8L;
                    }
                }
                headerSize = 8;
            }

            // Box 的长度不能小于它自己的头长度
            long headerLength = headerSize;
            // A box smaller than its own header is malformed, and the check fails with code 0.
            if (atomSize < headerLength) {
                return new FailedCheck(0);
            }
            // Only the header is counted here. The body is counted below, or never, for the
            // container case.
            bytesSearched += headerSize;

            // For this container, the limit grows by its size and the body is not skipped, so the
            // next iteration reads its first child. The limit is capped at the file length when
            // that is known.
            if (atomType == 1836019574) { // moov
                // 在 moov 内部继续扫描
                searchLimit += (int) atomSize;
                if (fileLength != -1L && searchLimit > fileLength) {
                    searchLimit = (int) fileLength;
                }
                isFragmented = false;
                continue;
            }

            // Either of these types marks the file as fragmented and ends the scan at once.
            if (atomType == 1836019558 || atomType == 1836475768) { // moof, mvex
                isFragmented = true;
                break;
            }

            // Once set, this stays set, and it lets a later file-type box pass even without a
            // known brand.
            foundGoodFileType |= atomType == 1835295092; // mdat

            // A box reaching or passing the limit ends the scan without being read. This also
            // guarantees that the body size below fits in an int.
            if (bytesSearched + atomSize - headerLength >= searchLimit) {
                isFragmented = false;
                break;
            }

            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            if (atomType == 1718909296) { // ftyp
                // A file-type box shorter than 8 bytes cannot hold a major brand and minor
                // version, so the check fails with code 0.
                if (atomDataSize < 8) {
                    return new FailedCheck(0);
                }
                scratch.reset(atomDataSize);
                input.peekFully(scratch.data, 0, atomDataSize);
                // Reads the major brand, then skips the 4-byte minor version. Everything left is
                // read as 4-byte compatible brands, so a 16-byte body has 2 of them.
                boolean matched = isKnownType(scratch.readInt(), originalInitializationSegment) | foundGoodFileType;
                scratch.skipBytes(4);
                int brandCount = scratch.remaining() / 4;
                int[] compatibleBrands;
                if (!matched && brandCount > 0) {
                    compatibleBrands = new int[brandCount];
                    int index = 0;
                    while (true) {
                        if (index >= brandCount) {
                            typeMatched = matched;
                            break;
                        }
                        // Stops at the first compatible brand that is known. typeMatched keeps its
                        // initial true only on that early break.
                        if (isKnownType(compatibleBrands[index] = scratch.readInt(), originalInitializationSegment)) {
                            break;
                        }
                        index++;
                    }
                } else {
                    typeMatched = matched;
                    compatibleBrands = null;
                }
                // An unknown major brand with no known compatible brand fails with code 1.
                if (!typeMatched) {
                    FailedCheck result = new FailedCheck(1);
                    if (compatibleBrands != null) {
                        Arrays.copyOf(compatibleBrands, compatibleBrands.length);
                    }
                    return result;
                }
                foundGoodFileType = typeMatched;
            } else if (atomDataSize != 0) {
                // Other boxes are skipped by moving the peek position past their bodies.
                input.advancePeekPosition(atomDataSize);
            }
            isFragmented = false;
        }

        // After the loop, a missing file type is reported first. A fragmented state that differs
        // from shouldCheckIdentical is reported second.
        if (!foundGoodFileType) {
            return SecurityHelper.NO_MATCHING_TYPE;
        }
        if (shouldCheckIdentical != isFragmented) {
            return isFragmented ? SecurityHelper.UNEXPECTED_FRAGMENTED : SecurityHelper.UNEXPECTED_UNFRAGMENTED;
        }
        return null;
    }

    /**
     * Allocates a table for a power-of-two size from 2 to 2^30, using the narrowest array type.
     * For example, 16 gives byte[16], 512 gives short[512] and 131072 gives int[131072]; 12 or 1
     * throws.
     */
    public static Object newBuffer(int expectedSize) {
        if (expectedSize < 2 || expectedSize > 1073741824
                || Integer.highestOneBit(expectedSize) != expectedSize) {

            throw new IllegalArgumentException(StringHelpers.appendIntAndBuild(-1070808361334837L, new StringBuilder(), expectedSize));
        }
        if (expectedSize <= 256) {
            return new byte[expectedSize];
        }
        if (expectedSize <= 65536) {
            return new short[expectedSize];
        }
        return new int[expectedSize];
    }

    /**
     * Adds up to two ad-id parameters to url. Each is added only when its value is non-empty and
     * the URL does not already contain its StringDecoder marker. Both values are fetched before
     * either check.
     */
    public static String appendParams(final Context context, final String url) {
        AppGlobals globals = AppGlobals.instance;
        String adId = globals.adIdProvider.getAdvertisingId(context);

        String adIdWithTimeout = globals.adIdProvider.getAdIdWithTimeout(context);

        // 处理 adId 参数
        String processedUrl = url;
        // Each addition goes through buildUriWithParam and back to a string, so the second check
        // sees the result of the first.
        if (!processedUrl.contains(StringDecoder.decode(-388067475060789L)) && !TextUtils.isEmpty(adId)) {
            // adId 不为空且 URL 不包含参数
            processedUrl = buildUriWithParam(
                    processedUrl,
                    StringDecoder.decode(-388114719701045L),
                    adId
            ).toString();
        }

        // 处理 adIdWithTimeout 参数
        if (!processedUrl.contains(StringDecoder.decode(-387612208527413L)) && !TextUtils.isEmpty(adIdWithTimeout)) {
            // adIdWithTimeout 不为空且 URL 不包含参数
            processedUrl = buildUriWithParam(
                    processedUrl,
                    StringDecoder.decode(-387650863233077L),
                    adIdWithTimeout
            ).toString();
        }

        return processedUrl;
    }

    public static boolean isKnownType(int atomType, boolean isTrun) {
        // 3gp 系列品牌
        if ((atomType >>> 8) == 3368816) {
            // Compares only the upper three bytes, so any code sharing those three characters is
            // accepted whatever its last byte.
            return true;
        }

        // This code is accepted only when isTrun is set. It is not in knownFourCcTypes, so the
        // lookup below rejects it otherwise.
        if (atomType == 1751476579) { // heic
            if (isTrun) {
                return true;
            }
            atomType = 1751476579;
        }

        // Linear search of the shared list. Each call scans up to 29 entries.
        int[] types = knownFourCcTypes;
        for (int i = 0; i < 29; ++i) {
            if (types[i] == atomType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes file and everything under it. Returns true for a path that does not exist, and
     * otherwise true only if every child and the file itself were deleted.
     */
    public static boolean deleteRecursively(File file) {
        // 如果文件不存在，视为删除成功
        if (!file.exists()) {
            return true;
        }

        // listFiles gives null for a plain file or an unreadable directory. The loop is then
        // skipped and only the file itself is deleted.
        File[] children = file.listFiles();
        boolean success = true;

        if (children != null) {
            for (File child : children) {
                // Once a child fails, success stays false, but the loop still tries the remaining
                // children.
                if (!(child == null ? false : deleteRecursively(child)) || !success) {
                    success = false;
                } else {
                    success = true;
                }
            }
        }
        // A directory whose children could not all be removed will usually fail to delete here as
        // well.
        boolean deleted = file.delete();
        return deleted && success;
    }

    /**
     * Attaches exception as suppressed on throwable through the method in SuppressedMethodHolder.
     * When that method is null, nothing is attached.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            ArgChecks.checkNotNullWithCaller(throwable, StringDecoder.decode(-4338410890197045L));
            ArgChecks.checkNotNullWithCaller(exception, StringDecoder.decode(-4338440954968117L));
            // Skips attaching a throwable to itself, which Throwable.addSuppressed rejects.
            if (throwable != exception) {
                StringDecoder.decode(-5019957775562805L);
                StringDecoder.decode(-5019983545366581L);
                Method method = SuppressedMethodHolder.addSuppressedMethod;
                if (method != null) {
                    method.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including the null checks and reflective invocation errors, is rethrown
            // unchanged even when checked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores through narrowing casts, so only the low 8 or 16 bits are kept. For example, 300 in a
     * byte table becomes 44; readElement then masks the value back to unsigned.
     */
    public static void setElement(int index, int value, Object $this$set) {
        if ($this$set instanceof byte[]) {
            ((byte[]) $this$set)[index] = (byte) value;
        } else if ($this$set instanceof short[]) {
            ((short[]) $this$set)[index] = (short) value;
        } else {
            ((int[]) $this$set)[index] = value;
        }
    }

    /**
     * Zeroes two counters in the StringDecoder-named private preferences (mode 0). commit writes
     * synchronously before returning.
     */
    public static void resetCounters(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode(-1801313578907701L), 0);
        if (preferences == null) {
            return;
        }
        preferences.edit().putInt(StringDecoder.decode(-1801339348711477L), 0)
                .putInt(StringDecoder.decode(-1801420953090101L), 0).commit();
    }

    /** Zeroes the same two counters as resetCounters in preferences the caller already holds. */
    public static void resetPreferences(SharedPreferences preferences) {
        preferences.edit().putInt(StringDecoder.decode(-1801339348711477L), 0)
                .putInt(StringDecoder.decode(-1801420953090101L), 0).commit();
    }

    /**
     * Writes the whole array to file, replacing earlier content. Returns false on IOException,
     * while other throwables propagate after the stream is closed.
     */
    public static boolean writeFile(File file, byte[] byArray) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // On API 34 and above, the file is marked read-only after it is opened and before the
            // bytes are written.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly();
            }
            fos.write(byArray);
            fos.flush();
            SharedHelpers.closeQuietly((Closeable) fos);
            return true;
        } catch (IOException writeFileRes) {
            // If the constructor itself failed, fos is still null, and closeQuietly skips it.
            SharedHelpers.closeQuietly((Closeable) fos);
            return false;
        } catch (Throwable thrown) {
            SharedHelpers.closeQuietly((Closeable) fos);
            throw thrown;
        }
    }

    /**
     * Returns 0 when the preferences are missing, when the key is absent, or when the key holds a
     * non-int value, which makes getInt throw ClassCastException.
     */
    public static int readIntPreference(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode(-1802743803017269L), 0);
        if (preferences == null) {
            return 0;
        }
        try {
            return preferences.getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    /**
     * Throws unless the calling thread's looper is the handler's looper. The message names the
     * expected thread and the actual one, or StringDecoder text when the caller has no looper.
     */
    public static void checkLooper(Handler handler) {
        Looper handlerThread = Looper.myLooper();
        if (handlerThread != handler.getLooper()) {
            String handlerName = (handlerThread != null ? handlerThread.getThread().getName()
                    : StringDecoder.decode(-2553856273676341L));
            String expectedName = handler.getLooper().getThread().getName();
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-2553688769951797L, builder, expectedName);
            StringHelpers.appendString(-2553770374330421L, builder, handlerName);
            String message = StringHelpers.appendAndBuild(-2553847683741749L, builder);
            throw new IllegalStateException(message);
        }
    }

    /** Hidden text for id, as StringDecoder gives it; nothing is decoded here. */
    public static String decode(long id) {
        return StringDecoder.decode(id);
    }

    /**
     * A thread with no looper has a null myLooper, so it fails this check.
     */
    public static void ensureMainThread(String msg) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(msg);
        }
    }

    /**
     * Rejects both null and the empty string.
     */
    public static void checkNotEmpty(String key) {
        if (TextUtils.isEmpty((CharSequence) key)) {
            String string = StringDecoder.decode(-2554045252237365L);
            throw new IllegalArgumentException(string);
        }

    }

    /**
     * Throws only when called on the main thread; any worker thread, with or without a looper,
     * passes.
     */
    public static void ensureNotMainThread(String msg) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(msg);
        }

    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            String string = StringDecoder.decode(-2553980827727925L);
            throw new NullPointerException(string);
        }

    }

    public static void checkNotNullWithMessage(Object value, String msg) {
        if (value == null) {
            throw new NullPointerException(msg);
        }

    }

    public static void checkState(String string, boolean type) {
        if (!type) {
            throw new IllegalStateException(string);
        }

    }

    /**
     * Swallows only IOException from close. Runtime exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies in 1024-byte chunks and returns the byte count. For example, 2500 bytes are read as
     * 1024, 1024 and 452, then -1 returns 2500.
     */
    public static long copyStream(InputStream input, OutputStream output, boolean closeStreams) throws IOException {
        byte[] buffer = new byte[1024];
        long total = 0L;
        try {
            while (true) {
                int read = input.read(buffer, 0, 1024);
                if (read == -1) {
                    return total;
                }
                total += (long) read;
                output.write(buffer, 0, read);
            }
        } finally {
            // With closeStreams set, both streams are closed even when a read or write throws.
            if (closeStreams) {
                closeQuietly(input);
                closeQuietly(output);
            }
        }
    }

    /**
     * Decodes length bytes at offset without moving the buffer position. Malformed multi-byte
     * sequences raise InvalidProtocolBufferException.
     */
    public static String decodeUtf8(ByteBuffer buffer, int offset, int length) throws InvalidProtocolBufferException {
        int limit = offset + length;
        // OR-ing the three values exposes any negative one through the sign bit. For example,
        // limit 10, offset 4 and length 8 give 10 - 12 = -2, so the method throws.
        if ((offset | length | buffer.limit() - limit) < 0) {
            String exceptionMessage = StringDecoder.decode(-5251619721574453L);
            String formatted = String.format(exceptionMessage, Integer.valueOf(buffer.limit()),
                    Integer.valueOf(offset), Integer.valueOf(length));
            throw new ArrayIndexOutOfBoundsException(formatted);
        }

        // One char per input byte is always enough: 2- and 3-byte forms give one char, and 4-byte
        // forms give two.
        char[] resultArr = new char[length];
        int resultPos = 0;

        // Optimize for 100% ASCII.
        while (offset < limit) {
            // Leading ASCII is copied directly until the first byte that needs decoding.
            byte b = buffer.get(offset);
            if (!CodecSupport.isOneByte(b)) {
                break;
            }
            offset++;
            resultArr[resultPos++] = (char) b;
        }

        // Bytes are compared as signed values, so 0xE0 and 0xF0 become -32 and -16 when choosing
        // the form.
        while (offset < limit) {
            byte b = buffer.get(offset++);
            byte b1, b2, b3;
            if (CodecSupport.isOneByte(b)) {
                resultArr[resultPos++] = (char) b;

                // Continue with the following ASCII run.
                while (offset < limit) {
                    b = buffer.get(offset);
                    if (!CodecSupport.isOneByte(b)) {
                        break;
                    }
                    offset++;
                    resultArr[resultPos++] = (char) b;
                }
            } else if (b < (byte) 0xE0) {
                // 2-byte form.
                if (offset >= limit) {
                    // A 2-byte lead needs one more byte inside the range.
                    throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
                }
                CodecSupport.handleTwoBytes(b, buffer.get(offset++), resultArr, resultPos++);
            } else if (b < (byte) 0xF0) {
                // 3-byte form.
                if (offset >= limit - 1) {
                    // A 3-byte lead needs two more bytes, which is why the test is against limit -
                    // 1.
                    throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
                }
                b1 = buffer.get(offset++);
                b2 = buffer.get(offset++);
                CodecSupport.handleThreeBytes(b, b1, b2, resultArr, resultPos++);
            } else {
                // 4-byte form.
                if (offset >= limit - 2) {
                    // A 4-byte lead needs three more bytes, which is why the test is against limit
                    // - 2.
                    throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
                }
                b1 = buffer.get(offset++);
                b2 = buffer.get(offset++);
                b3 = buffer.get(offset++);
                CodecSupport.handleFourBytes(b, b1, b2, b3, resultArr, resultPos++);
                // A code point above U+FFFF fills two chars as a surrogate pair, so the position
                // moves twice.
                resultPos++;
            }
        }

        return new String(resultArr, 0, resultPos);
    }

    /**
     * Writes startPos as UTF-8 at the buffer's position with absolute puts. The position moves
     * past the output only when the whole string fits; an overflow throws without moving it.
     */
    public static void encodeUtf8(String startPos, ByteBuffer buffer) {
        int len = startPos.length();

        // 'index' is the position in the string (input), 'position' is in buffer (output).
        int index = 0;
        int position = buffer.position();

        try {
            // Perform bulk write for the ASCII prefix.
            while (index < len) {
                char ch = startPos.charAt(index);
                // The first char at or above 0x80 ends the ASCII fast path.
                if (ch >= 0x80) {
                    break;
                }

                // ByteBuffer is indexed absolutely, hence 'position + index'.
                buffer.put(position + index, (byte) ch);
                index++;
            }

            // All chars written; reflect this in the ByteBuffer's actual position.
            if (index == len) {
                ((Buffer) buffer).position(position + index);
                return;
            }

            // From here on, position is the absolute output index for the current char.
            position += index;

            // Each branch leaves position on its last written byte, and the loop step moves it to
            // the next free byte.
            for (; index < len; ++index, ++position) {
                char ch = startPos.charAt(index);

                if (ch < 0x80) {
                    buffer.put(position, (byte) ch);
                } else if (ch < 0x800) {
                    // For example, é (0xE9) becomes 0xC3 0xA9.
                    buffer.put(position++, (byte) ((ch >>> 6) | 0xC0));
                    buffer.put(position, (byte) ((ch & 0x3F) | 0x80));
                } else if (ch < Character.MIN_SURROGATE || Character.MAX_SURROGATE < ch) {
                    // Chars outside the surrogate range take three bytes. For example, € (0x20AC)
                    // becomes E2 82 AC.
                    buffer.put(position++, (byte) ((ch >>> 12) | 0xE0));
                    buffer.put(position++, (byte) (((ch >>> 6) & 0x3F) | 0x80));
                    buffer.put(position, (byte) ((ch & 0x3F) | 0x80));
                } else {
                    // Potential surrogate pair; an unpaired surrogate is rejected.
                    char low;
                    // A surrogate must be a high one followed by a low one. The pre-increment
                    // consumes the low surrogate, and a lone or reversed surrogate throws.
                    if (index + 1 == len || !Character.isSurrogatePair(ch, low = startPos.charAt(++index))) {
                        throw new UnpairedSurrogateException(index, len);
                    }
                    // The two chars combine into one code point above U+FFFF, which needs four
                    // bytes.
                    int codePoint = Character.toCodePoint(ch, low);
                    buffer.put(position++, (byte) ((codePoint >>> 18) | 0xF0));
                    buffer.put(position++, (byte) (((codePoint >>> 12) & 0x3F) | 0x80));
                    buffer.put(position++, (byte) (((codePoint >>> 6) & 0x3F) | 0x80));
                    buffer.put(position, (byte) ((codePoint & 0x3F) | 0x80));
                }
            }

            ((Buffer) buffer).position(position);
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // A put past the limit lands here. The text of the ArrayIndexOutOfBoundsException
            // thrown instead includes the char being encoded.
            int bufferPosition = buffer.position();
            int badWriteIndex = Math.max(index, position - buffer.position() + 1) + bufferPosition;
            throw new ArrayIndexOutOfBoundsException(StringHelpers.appendIntAndBuild(-5251293304059957L,
                    new StringBuilder().append(StringDecoder.decode(-5251774340397109L))
                            .append(startPos.charAt(index)),
                    badWriteIndex));
        }
    }

    /**
     * Passes exception to the context's handler when one is registered, and otherwise to
     * CodecSupport's uncaught-exception path.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // The handler is looked up by key, and a null lookup result falls through to the
            // default path.
            ContextExceptionHandler handler = (ContextExceptionHandler) context.get(ContextKeys.exceptionHandlerKey);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler itself throws something else, that error is wrapped, with the
            // original attached as suppressed, so neither is lost.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException(StringDecoder.decode(-3984149102721077L), handlerError);
                addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CodecSupport.handleUncaughtException(context, exception);
            return;
        }
        CodecSupport.handleUncaughtException(context, exception);
    }

    /**
     * Validates UTF-8 in buffer from index to limit with absolute reads. Returns 0 when valid and
     * -1 when malformed. Otherwise it returns a nonzero state describing a sequence cut off at
     * limit, to pass in with the next chunk.
     */
    public static int validateUtf8Bytes(int state, int index, int limit, ByteBuffer buffer) {
        int result = 0;
        // A nonzero state first finishes the partial sequence left by the previous call. When no
        // bytes are left, that state is returned unchanged.
        if (state != 0) {
            // 先补全上一段未完成的多字节序列
            if (index >= limit) {
                return state;
            }
            // The low byte of state holds the lead byte.
            byte byte1 = (byte) state;
            if (byte1 < -32) {
                // Signed compares: -62 is 0xC2, -65 is 0xBF and -32 is 0xE0. A lead below 0xC2
                // would be overlong, and a continuation byte must be at most 0xBF.
                if (byte1 < -62) {
                    return -1;
                }
                int next = index + 1;
                if (buffer.get(index) > -65) {
                    return -1;
                }
                index = next;
            } else if (byte1 < -16) {
                // The second state byte is stored complemented, so a value of 0 here means the
                // second byte still has to be read from buffer.
                byte byte2 = (byte) ~(state >> 8);
                int next;
                if (byte2 == 0) {
                    next = index + 1;
                    byte2 = buffer.get(index);
                    if (next >= limit) {
                        return Utf8.partialStateOfTwo(byte1, byte2);
                    }
                } else {
                    next = index;
                }
                // After a 0xE0 lead the second byte must be at least 0xA0 (-96), or the form is
                // overlong. After a 0xED lead it must be below 0xA0, which excludes surrogate code
                // points.
                if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                    return -1;
                }
                index = next + 1;
                if (buffer.get(next) > -65) {
                    return -1;
                }
            } else {
                // A 4-byte lead may have one or two continuation bytes already saved in state; a
                // zero field means that byte comes from buffer.
                int byte2 = (byte) ~(state >> 8);
                int next;
                byte byte3;
                if (byte2 == 0) {
                    next = index + 1;
                    byte2 = buffer.get(index);
                    if (next >= limit) {
                        return Utf8.partialStateOfTwo(byte1, byte2);
                    }
                    byte3 = 0;
                } else {
                    byte3 = (byte) (state >> 16);
                    next = index;
                }
                if (byte3 == 0) {
                    int afterThird = next + 1;
                    byte3 = buffer.get(next);
                    if (afterThird >= limit) {
                        return Utf8.partialStateOfThree(byte1, byte2, byte3);
                    }
                    next = afterThird;
                }
                if (byte2 > -65) {
                    return -1;
                }
                // Adds 0x70 to the second byte and puts the lead's low bits on top, so one shift
                // rejects overlong forms and code points above U+10FFFF. For example, F0 90 gives
                // 0 (valid), F0 8F gives -1 and F4 90 gives 1.
                byte2 += 112;
                if (byte2 + (byte1 << 28) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }
                index = next + 1;
                if (buffer.get(next) > -65) {
                    return -1;
                }
            }
        }
        // 按 8 字节跳过 ASCII
        int longLimit = limit - 7;
        int scan;
        // Skips eight ASCII bytes at a time while no byte in the word has its top bit set. The
        // mask is the same in either byte order.
        for (scan = index; scan < longLimit && (buffer.getLong(scan) & 0x8080808080808080L) == 0L; scan += 8) {
        }
        // Simplifies to pos = scan, the first byte not covered by the 8-byte skip.
        int pos = scan - index + index;
        while (pos < limit) {
            int next = pos + 1;
            byte b = buffer.get(pos);
            if (b >= 0) {
                pos = next;
                continue;
            }
            if (b < -32) {
                if (next >= limit) {
                    // A lone 2-byte lead at the end is returned as the state itself. It is below
                    // -32, so it can never be confused with -1.
                    return b;
                }
                // A valid 2-byte pair has a lead of at least 0xC2 and a continuation byte.
                if (b >= -62 && buffer.get(next) <= -65) {
                    pos += 2;
                    continue;
                }
            } else if (b < -16) {
                if (next >= limit - 1) {
                    // A 3-byte lead without both continuation bytes in range returns a state built
                    // from whatever bytes remain.
                    return Utf8.partialStateOfBuffer(b, next, limit - next, buffer);
                }
                byte b2 = buffer.get(next);
                // Uses the same 0xE0 and 0xED second-byte rules as in the resume step above.
                if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)
                        && buffer.get(pos + 2) <= -65) {
                    pos += 3;
                    continue;
                }
            } else {
                if (next >= limit - 2) {
                    return Utf8.partialStateOfBuffer(b, next, limit - next, buffer);
                }
                int third = pos + 2;
                int b2 = buffer.get(next);
                if (b2 <= -65) {
                    // The 4-byte range test is the same as in the resume step, and then both
                    // remaining bytes must be continuation bytes.
                    b2 += 112;
                    if (b2 + (b << 28) >> 30 == 0) {
                        int fourth = pos + 3;
                        if (buffer.get(third) <= -65) {
                            pos += 4;
                            if (buffer.get(fourth) <= -65) {
                                continue;
                            }
                        }
                    }
                }
            }
            // Each check that fails above falls through to here and ends the scan as malformed.
            result = -1;
            break;
        }
        return result;
    }

    /**
     * Subclasses decide how the chain presented for host is checked and what list is returned;
     * they report rejection with SSLPeerUnverifiedException.
     */
    public abstract List checkServerTrusted(String host, List chain) throws SSLPeerUnverifiedException;

    public String decodeBytes(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException();
    }

    public String decodeBuffer(ByteBuffer buffer, int offset, int length) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException();
    }

    public int encodeUtf8Into(String string, byte[] bytes, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    public void encodeUtf8Buffer(String string, ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    /**
     * Picks a path by buffer kind and returns that path's result. In this class, hashBytes and
     * hashDirectBuffer throw, so only the static validateUtf8Bytes fallback works without a
     * subclass.
     */
    public int hashBuffer(int state, int index, int limit, ByteBuffer buffer) {
        if (buffer.hasArray()) {
            int offset = buffer.arrayOffset();
            // The array offset is added to both ends, so the last argument is an exclusive end
            // index in the backing array rather than a length.
            return this.hashBytes(state, buffer.array(), index + offset, offset + limit);
        }

        if (buffer.isDirect()) {
            return this.hashDirectBuffer(state, index, limit, buffer);
        } else {
            // Reached only for a buffer with neither an accessible array nor direct memory.
            return validateUtf8Bytes(state, index, limit, buffer);
        }
    }

    public int hashBytes(int state, byte[] bytes, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    public int hashDirectBuffer(int state, int index, int limit, ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    /**
     * The cast to T is erased, so a checked throwable escapes without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(t); the method never
     * actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

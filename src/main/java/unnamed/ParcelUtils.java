/*
 * Groups unrelated static helpers with a few instance hooks that subclasses fill in. The largest
 * group reads length-prefixed fields from a Parcel: readHeaderSize takes a field's body size from
 * its header int, fixed-size readers demand an exact size, and nullable readers treat size 0 as
 * null and otherwise jump to the field's end after reading. readObjectHeader returns an end
 * position that enforceDataPosition later checks. Other helpers check arguments and state, parse
 * and write a packed frame header, run a coroutine block under a timeout, and cache PackageManager
 * feature lookups in static Boolean fields. The binder-call helpers near the end forward to
 * ParcelUtil.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import icu.nullptr.nativetest.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ParcelUtils {
    public static final int[] EMPTY_INT_ARRAY;
    public static final Object[] EMPTY_OBJECT_ARRAY;
    /**
     * Indexed by the 4-bit rate index that parseAdtsHeader reads; its 14 entries cover indices 0
     * to 13, and the parser yields 0 without touching the table for 14 and 15.
     */
    public static final int[] SAMPLE_RATE_TABLE;
    public static final Token TOKEN;
    public static final Offset OFFSET_0;
    public static final Offset OFFSET_14;
    public static final Offset OFFSET_28;
    public static final Code CODE;
    /** Makes the request state an interstitial graph starts with: both values unset. */
    public static final Provider2 defaultFactory = ConsentState::new;
    public static Boolean hasAutomotiveFeature;
    /**
     * Holds the combined result of the two lookups in hasCachedFeatures; null until that method
     * first runs.
     */
    public static Boolean hasEmbeddedFeature;
    public static Boolean hasLeanbackFeatures;
    /**
     * Holds the lookup result of hasWatchFeatureCached; null until that method first runs.
     */
    public static Boolean hasTelevisionFeature;
    /**
     * Filled by hasFeatureFlagged on its first call.
     */
    public static Boolean hasWatchFeature;
    public static Boolean hasWearFeature;
    public static Method cachedMethod;
    public static boolean hasCachedFlag;

    /**
     * Fails unless the header declares exactly 4 bytes; any non-zero int reads as true, not just
     * 1.
     */
    public static boolean readBoolean(Parcel p, int field) {
        enforceHeaderSize(p, field, 4);
        return p.readInt() != 0;
    }

    /**
     * Size 0 marks a field written as null, and nothing further is read. Otherwise the value is
     * read and the position is set to start plus size, so bytes the reader left unconsumed are
     * skipped and the next header is found. readBundle, readByteArray, readParcelable, readString,
     * the string array readers and readTypedArray follow the same steps.
     */
    public static IBinder readStrongBinder(Parcel p, int field) {
        int size = readHeaderSize(p, field);
        // Taken after readHeaderSize, so in the extended form the separate size int is already
        // consumed and start plus size lands on the field's end.
        int start = p.dataPosition();
        if (size == 0) return null;
        IBinder binder = p.readStrongBinder();
        p.setDataPosition(start + size);
        return binder;
    }

    public static int readInt(Parcel p, int field) {
        enforceHeaderSize(p, field, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int field) {
        enforceHeaderSize(p, field, 8);
        return p.readLong();
    }

    // The upper half of the header holds the size; 0xFFFF means the size follows as a separate int.
    public static int readHeaderSize(Parcel p, int field) {
        if ((field & 0xFFFF0000) != 0xFFFF0000) {
            // The char cast keeps the upper 16 bits as an unsigned value: a header of 0x00080003
            // gives 8.
            return (char)(field >> 16);
        }
        // Extended form: the size comes from the next int, so this call advances the parcel by 4
        // bytes, and callers must take dataPosition only afterwards.
        return p.readInt();
    }

    /**
     * Moves past the field's body without reading it; both header forms work because
     * readHeaderSize consumes any extended size first.
     */
    public static void skipField(Parcel p, int field) {
        int size = readHeaderSize(p, field);
        p.setDataPosition(p.dataPosition() + size);
    }

    /**
     * Returns idx + 1 for 0 through 13 and 0 for anything else, so repeated calls starting at 0
     * step through 0 to 14 and then wrap.
     */
    public static int nextSampleRateIndex(int idx) {
        switch (idx) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            default: return 0;
        }
    }

    /**
     * Reads fields from r in a fixed order, and the order matters because each read advances it: a
     * 16-bit sync value, a 16-bit length with a 24-bit escape, an optional variable-length field,
     * a 10-bit frame counter, an optional 3-bit field with extra bits, a 1-bit base-rate flag and
     * a 4-bit rate index. The result carries the base rate, the total length and the table-derived
     * value.
     */
    public static ScreenState parseAdtsHeader(BitReader r) {
        int syncword = r.readBits(16);
        int frameLen = r.readBits(16);

        int headerSize;
        // 65535 is the escape: the real length follows in 24 bits and the counted header grows
        // from 4 to 7 bytes, so a length of 1000 read this way gives 1007.
        if (frameLen == 65535) {
            frameLen = r.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        // Without the escape, a 16-bit length of 100 gives 104, and a sync value of 44097 adds 2
        // more, giving 106.
        int totalLen = frameLen + headerSize;
        if (syncword == 44097) {
            totalLen += 2;
        }

        // When the 2-bit value is 3, 2-bit groups are read and dropped for as long as each
        // following flag bit is set.
        if (r.readBits(2) == 3) {
            do {
                r.readBits(2);
            } while (r.readBit());
        }

        int frameCount = r.readBits(10);

        // The extra 2 bits are skipped only when the flag is set and the 3-bit value after it is
        // non-zero.
        if (r.readBit() && r.readBits(3) > 0) {
            r.skipBits(2);
        }

        int baseRate = r.readBit() ? 48000 : 44100;
        int rateIdx = r.readBits(4);

        int[] rateTable = SAMPLE_RATE_TABLE;
        int sampleRate;

        // With 44100 only index 13 has a value, and with 48000 indices 0 to 13 do; every other
        // combination, including indices 14 and 15, gives 0.
        if (baseRate == 44100 && rateIdx == 13) {
            sampleRate = rateTable[13];
        } else if (baseRate == 48000 && rateIdx < 14) {
            sampleRate = rateTable[rateIdx];
            // The frame counter modulo 5 adds 1 for some indices. With 48000, index 8 and a
            // counter of 7 (7 % 5 = 2) give 800 + 1 = 801, while a counter of 10 (remainder 0)
            // leaves 800.
            switch (frameCount % 5) {
                case 1:
                case 3:
                    if (rateIdx == 3 || rateIdx == 8) {
                        sampleRate += 1;
                    }
                    break;
                case 2:
                    if (rateIdx == 8 || rateIdx == 11) {
                        sampleRate += 1;
                    }
                    break;
                case 4:
                    if (rateIdx == 3 || rateIdx == 8 || rateIdx == 11) {
                        sampleRate += 1;
                    }
                    break;
                default:
                    break;
            }
        } else {
            sampleRate = 0;
        }

        return new ScreenState(baseRate, totalLen, sampleRate, false);
    }

    /**
     * Returns null only for a view that is attached, has visibility View.VISIBLE (0) and non-zero
     * alpha. Otherwise it returns a reason string, checked in this order: not attached, View.GONE
     * (8), View.INVISIBLE (4), any other non-zero visibility, then alpha exactly 0.
     */
    public static String describeVisibility(View v) {
        if (v.isAttachedToWindow()) {
            int vis = v.getVisibility();
            if (vis == 8) return StringDecoder.decode(-1030989719533621L);
            if (vis == 4) return StringDecoder.decode(-1031028374239285L);
            if (vis != 0) return StringDecoder.decode(-1029439236339765L);
            if (v.getAlpha() == 0.0f) return StringDecoder.decode(-1029503660849205L);
            return null;
        }
        return StringDecoder.decode(-1029563790391349L);
    }

    /**
     * Keeps the input order: fluid entries become the shared BannerSize.FLUID and the rest a new
     * size from their width and height. An empty list yields an AdConfigParcel with an empty
     * array.
     */
    public static AdConfigParcel buildAdSizes(Context ctx, List configs) {
        ArrayList<BannerSize> sizeList = new ArrayList<>();
        for (AdSizeValue cfg : (List<AdSizeValue>) configs) {
            if (cfg.isFluid) {
                sizeList.add(BannerSize.FLUID);
            } else {
                sizeList.add(new BannerSize(cfg.width, cfg.height));
            }
        }
        BannerSize[] arr = sizeList.toArray(new BannerSize[sizeList.size()]);
        return new AdConfigParcel(ctx, arr);
    }

    /**
     * Accepts 0 to size - 1; a size of 0 or less rejects every index.
     */
    public static void checkIndex(int idx, int size) {
        if (idx < 0 || idx >= size) throw new IndexOutOfBoundsException();
    }

    /**
     * ctx must wrap a Context; the flag is read as a Double and narrowed to float for the report
     * rate.
     */
    public static void reportCrash(WrappedObject ctx, Throwable t, String tag) {
        Context context = (Context)ObjectWrapper.unwrap(ctx);
        CrashReporter.getInstance(context).report(t, tag, ((Double)LongFlag.reportRate.get()).floatValue());
    }

    public static void checkNotNullMessage(Object obj, String msg) {
        if (obj == null) throw new NullPointerException(msg);
    }

    // Hands out the cues active between each event time and the next one.
    public static void emitCues(CueTimeline timeline, CueBundleWriter consumer) {
        for (int i = 0; i < timeline.getEventTimeCount(); i++) {
            long time = timeline.getEventTime(i);
            ArrayList cues = timeline.getCues(time);
            if (!cues.isEmpty()) {
                // Cues at the last event time have no following time to end at, so they are
                // rejected instead of being given an open duration.
                if (i == timeline.getEventTimeCount() - 1) {
                    throw new IllegalStateException();
                }
                long duration = timeline.getEventTime(i + 1) - timeline.getEventTime(i);
                // Equal neighbouring times give zero duration, and those cues are dropped: times
                // 0, 100, 100, 250 with cues at indices 1 and 2 emit only the index-2 cues,
                // lasting 150.
                if (duration > 0L) {
                    consumer.accept(new TimedCues(cues, time, duration));
                }
            }
        }
    }

    public static void checkElementIndex(int idx, int size) {
        if (idx < 0 || idx >= size) {
            String desc = StringDecoder.decode(-2435100427941941L);
            String msg;
            // A negative idx is reported first, so idx -1 with size -5 gives an
            // IndexOutOfBoundsException. A negative size only raises IllegalArgumentException once
            // idx is non-negative.
            if (idx < 0) {
                msg = StringDecoder.format(StringDecoder.decode(-2435126197745717L), desc, idx);
            } else if (size < 0) {
                String sizeMsg = StringHelpers.appendIntAndBuild(-2433601484355637L, new StringBuilder(), size);
                throw new IllegalArgumentException(sizeMsg);
            } else {
                msg = StringDecoder.format(StringDecoder.decode(-2433670203832373L), desc, idx, size);
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Position indices may equal size, so for size 3 the accepted values are 0 to 3, one more than
     * checkElementIndex allows.
     */
    public static void checkPositionIndex(int idx, int size) {
        if (idx < 0 || idx > size) {
            throw new IndexOutOfBoundsException(formatRangeMessage(StringDecoder.decode(-2433275066841141L), idx, size));
        }
    }

    /**
     * Passes when 0 <= start <= end <= length. Otherwise the message names the first failing
     * bound: start outside 0..length, then end outside 0..length, and only with both in range the
     * end-before-start case. Start 5, end 3, length 10 reaches that last case.
     */
    public static void checkRangeIndices(int start, int end, int length) {
        String msg;
        if (start >= 0 && end >= start && end <= length) return;
        if (start >= 0 && start <= length) {
            if (end >= 0 && end <= length) {
                msg = StringDecoder.format(StringDecoder.decode(-2433773283047477L), end, start);
            } else {
                msg = formatRangeMessage(StringDecoder.decode(-2434280089188405L), end, length);
            }
        } else {
            msg = formatRangeMessage(StringDecoder.decode(-2434228549580853L), start, length);
        }
        throw new IndexOutOfBoundsException(msg);
    }

    /**
     * Resets hdr to 7 bytes and fills every one of them.
     */
    public static void writeAdtsHeader(int frameLength, ByteReader hdr) {
        hdr.reset(7);
        byte[] b = hdr.data;
        b[0] = (byte)0xac;
        b[1] = 0x40;
        // These two 0xFF bytes form the 16-bit length 65535, so parseAdtsHeader takes its escape
        // path, reads the 24-bit length written next and counts a 7-byte header. The sync value
        // here is 0xAC40, so no extra 2 bytes are added.
        b[2] = (byte)0xff;
        b[3] = (byte)0xff;
        // Big-endian 24-bit length: 1000 is written as 0x00, 0x03, 0xE8. Bits above 24 are
        // dropped, so 0x1000000 is written as 0.
        b[4] = (byte)((frameLength >> 16) & 0xff);
        b[5] = (byte)((frameLength >> 8) & 0xff);
        b[6] = (byte)(frameLength & 0xff);
    }

    /**
     * Turns a HandledFailure into the failure form MiscUtils.toFailure makes from its exception;
     * any other value, null included, is returned as is.
     */
    public static final Object unwrapIfWrapped(Object val) {
        return (val instanceof HandledFailure) ? MiscUtils.toFailure(((HandledFailure)val).exception) : val;
    }

    public static void checkStateNotNull(Object obj) {
        if (obj == null) throw new IllegalStateException();
    }

    public static boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Accepts exactly 16 bytes and builds a new array, never writing to input; any other length
     * throws IllegalArgumentException.
     */
    public static byte[] doubleBlockGf(byte[] input) {
        if (input.length != 16) {
            throw new IllegalArgumentException(StringDecoder.decode(-895728314480693L));
        }
        byte[] out = new byte[16];
        int i = 0;
        while (i < 16) {
            int val = input[i] + input[i];
            out[i] = (byte)(val & 0xFE);
            if (i < 15) {
                out[i] |= (byte)(((input[i + 1] >> 7) & 1) | val);
            }
            i++;
        }
        // XOR with reduction polynomial
        out[15] ^= (byte)((input[0] >> 7) & 0x87);
        return out;
    }

    /**
     * Searches the first len entries, which must be sorted ascending. Returns the index of a
     * matching entry, or the bitwise complement of the insertion point, which is always negative.
     * With duplicates, whichever match the halving reaches first is returned.
     */
    public static int binarySearchInts(int[] arr, int len, int key) {
        int lo = 0;
        int hi = len - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int val = arr[mid];
            if (val < key) {
                lo = mid + 1;
            } else {
                if (val <= key) return mid;
                hi = mid - 1;
            }
        }
        // For arr {1, 3, 5} and key 4, lo ends at 2 and the result is ~2 = -3; a caller recovers
        // the insertion point with ~result.
        return ~lo;
    }

    /**
     * Removes every frame up to and including the last one belonging to className, so the trace
     * starts at the code that called into that class. With no such frame, last stays -1 and the
     * whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException rt, String className) {
        StackTraceElement[] stack = rt.getStackTrace();
        int last = -1;
        int len = stack.length;
        for (int i = 0; i < len; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        // Frames [a, Helper, Helper, b] with className Helper leave [b].
        rt.setStackTrace(Arrays.copyOfRange(stack, last + 1, len));
    }

    /**
     * Throws th unchanged whatever its type: the cast to T is erased, so checked throwables pass
     * without a throws clause. The declared return type lets callers write throw rethrow(t), so
     * the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }

    public static void throwUnsupported() {
        String msg = StringDecoder.decode(-4329713581422645L);
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Builds the message around name and trims this class's frames, so the trace starts at the
     * caller.
     */
    public static void throwUninitialized(String name) {
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-4330916172265525L, sb, name);
        String msg = StringHelpers.appendAndBuild(-4330448020830261L, sb);
        RuntimeServiceException e = new RuntimeServiceException(msg);
        trimStackTrace(e, ParcelUtils.class.getName());
        throw e;
    }

    /**
     * Schedules task after task.timeMillis through the dispatcher DelayedDispatch.of finds in the
     * continuation's context, and registers a CancellationCallback around the returned handle for
     * when task completes. The block then runs with task as both receiver and continuation, and a
     * throw becomes a HandledFailure. A non-suspended result completes task, and the completion
     * state decides the outcome.
     */
    public static final Object runBlockingWithCancel(DelayedTask5 task, CoroutineFunction block) {
        try {
            DisposableHandle disposable = DelayedDispatch.of(task.continuation.getContext()).dispatchDelayed(task.timeMillis, task, task.context);
            task.invokeOnCompletion(new CancellationCallback(disposable));

            Object result;
            try {
                // Confirms block takes two arguments before it is called with task in both places.
                CoroutineUtils.checkArity(2, block);
                result = block.invoke(task, task);
            } catch (Throwable t) {
                result = new HandledFailure(t, false);
            }

            // When the block suspended, its marker is returned as is and task is not completed
            // here.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object afterResume = task.makeCompletingOnce(result);
                // makeCompletingOnce returning Values.WARNING_VALUE is also reported to the caller
                // as suspended.
                if (afterResume == Values.WARNING_VALUE) {
                    return suspended;
                }
                if (afterResume instanceof HandledFailure) {
                    Throwable ex = ((HandledFailure)afterResume).exception;
                    // A timeout raised by this very task does not escape: the block's own value is
                    // returned, or its own exception thrown. A TimeoutCancelledException from
                    // another coroutine, or any other failure, is thrown.
                    if (ex instanceof TimeoutCancelledException && ((TimeoutCancelledException)ex).coroutine == task) {
                        if (result instanceof HandledFailure) {
                            throw ((HandledFailure)result).exception;
                        }
                        return result;
                    }
                    throw ex;
                }
                result = Values.unwrapValue(afterResume);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A timeout of 0 or less throws TimeoutCancelledException at once, without running block.
     */
    public static final Object withTimeout(long timeout, CoroutineFunction block, Continuation cont) {
        if (timeout <= 0) {
            throw new TimeoutCancelledException(StringDecoder.decode(-4040438944102453L), null);
        }
        Object result = runBlockingWithCancel(new DelayedTask5(timeout, cont), block);
        // On suspension cont is passed to AudioUtil.probeSuspended before the marker is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            AudioUtil.probeSuspended(cont);
        }
        return result;
    }

    /**
     * Written as a resumable state machine: the continuation's label says whether this is the
     * first entry (0) or a resumption after the block suspended (1). Unlike withTimeout, a
     * non-positive timeout or this call's own timeout yields null instead of an exception.
     */
    public static final Object withTimeoutOrNull(long timeout, CoroutineFunction block, Continuation cont) {
        DelayedContinuation delCont;
        Object result;
        // The top bit of labelBits marks a continuation already made for this call; it is cleared
        // and the object reused, so its saved job, timer and label carry over. Any other
        // continuation is wrapped afresh, starting at label 0.
        if (cont instanceof DelayedContinuation && (((DelayedContinuation)cont).labelBits & 0x80000000) != 0) {
            delCont = (DelayedContinuation)cont;
            delCont.labelBits -= 0x80000000;
        } else {
            delCont = new DelayedContinuation(cont);
        }

        Object suspended;
        int label = delCont.labelBits;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ValueWrapper2 alternateRef;

        if (label == 0) {
            // Rethrows a failure carried in the continuation's stored result before doing any
            // work.
            MiscUtils.throwIfFailure(delCont.result);
            if (timeout <= 0) return null;
            alternateRef = new ValueWrapper2();
            try {
                delCont.job = block;
                delCont.timer = alternateRef;
                // Label 1 is set before the block runs, so a later resumption enters the second
                // branch, which reads the timer saved just above.
                delCont.labelBits = 1;
                DelayedTask5 task = new DelayedTask5(timeout, delCont);
                // The task is kept in the wrapper so a TimeoutCancelledException can be matched
                // against this call's own task; one whose coroutine differs is rethrown.
                alternateRef.value = task;
                result = runBlockingWithCancel(task, block);
                if (result == suspended) {
                    AudioUtil.probeSuspended(delCont);
                    return suspended;
                }
                return result;
            } catch (TimeoutCancelledException e) {
                if (e.coroutine != alternateRef.value) {
                    throw e;
                }
                return null;
            }
        } else if (label == 1) {
            alternateRef = delCont.timer;
            try {
                result = delCont.result;
                MiscUtils.throwIfFailure(result);
                return result;
            } catch (TimeoutCancelledException e) {
                if (e.coroutine != alternateRef.value) {
                    throw e;
                }
                return null;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(-4040533433382965L));
        }
    }

    /**
     * Runs block on receiver and hands any collected failure to the coroutine exception handler
     * for ctx instead of throwing it.
     */
    public static final void invokeSafely(Transform block, Object receiver, CoroutineContext ctx) {
        RuntimeServiceException err = invokeCollectingErrors(block, receiver, null);
        if (err != null) {
            SharedHelpers.handleCoroutineException(ctx, err);
        }
    }

    /**
     * Returns prev when block succeeds, so a null prev stays null.
     */
    public static final RuntimeServiceException invokeCollectingErrors(Transform block, Object receiver, RuntimeServiceException prev) {
        try {
            block.invoke(receiver);
        } catch (Throwable next) {
            // A new failure is attached to prev as suppressed, so several blocks can share one
            // collected exception. With no prev, or when prev's cause is this same throwable, a
            // fresh exception naming receiver is made with it as cause.
            if (prev != null && prev.getCause() != next) {
                SharedHelpers.addSuppressed(prev, next);
            } else {
                prev = new RuntimeServiceException(StringDecoder.decode(-4456372166981685L) + receiver, next);
            }
        }
        return prev;
    }

    /**
     * Shared message helper: a negative idx gives a message with kind and idx only, a negative sz
     * throws IllegalArgumentException instead of returning, and otherwise kind, idx and sz all
     * appear.
     */
    public static String formatRangeMessage(String kind, int idx, int sz) {
        if (idx < 0) {
            return StringDecoder.format(StringDecoder.decode(-2433300836644917L), kind, idx);
        }
        if (sz < 0) {
            throw new IllegalArgumentException(StringHelpers.appendIntAndBuild(-2433425390696501L, new StringBuilder(), sz));
        }
        return StringDecoder.format(StringDecoder.decode(-2433494110173237L), kind, idx, sz);
    }

    /**
     * Throws RuntimeServiceException carrying p when the header's size differs from expected; the
     * message holds both sizes, the actual one also in hex.
     */
    public static void enforceHeaderSize(Parcel p, int field, int expected) {
        int size = readHeaderSize(p, field);
        if (size != expected) {
            String hex = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendInt(-2559959422203957L, sb, expected);
            StringHelpers.appendInt(-2560023846713397L, sb, size);
            StringHelpers.appendString(-2560049616517173L, sb, hex);
            String msg = StringHelpers.appendAndBuild(-2560071091353653L, sb);
            throw new RuntimeServiceException(msg, p);
        }
    }

    /**
     * Reads the object's header int from p and returns the position where the object's body ends,
     * for an enforceDataPosition check once all fields are read.
     */
    public static int readObjectHeader(Parcel p) {
        int hdr = p.readInt();
        // Read before the id check so an extended size int is consumed; pos then marks where the
        // body begins.
        int size = readHeaderSize(p, hdr);
        int pos = p.dataPosition();
        // The low 16 bits must equal 0x4f45; any other id throws with the header in hex.
        if ((hdr & 0xFFFF) != 0x4f45) {
            String hex = Integer.toHexString(hdr);
            throw new RuntimeServiceException(StringDecoder.decode(-2561643049383989L) + hex, p);
        }
        int end = pos + size;
        // end < pos catches int overflow from a huge size, and end > dataSize catches a body
        // running past the parcel's data: pos 20 and size 100 in a 64-byte parcel give end 120,
        // and the read fails.
        if (end < pos || end > p.dataSize()) {
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendInt(-2561776193370165L, sb, pos);
            String msg = StringHelpers.appendIntAndBuild(-2561346696640565L, sb, end);
            throw new RuntimeServiceException(msg, p);
        }
        return end;
    }

    /**
     * Checks that reading stopped exactly at the end readObjectHeader returned; landing before or
     * after it throws RuntimeServiceException carrying p.
     */
    public static void enforceDataPosition(Parcel p, int expected) {
        if (p.dataPosition() != expected) {
            throw new RuntimeServiceException(StringHelpers.appendIntAndBuild(-2561372466444341L, new StringBuilder(), expected), p);
        }
    }

    public static Bundle readBundle(Parcel p, int field) {
        int size = readHeaderSize(p, field);
        int start = p.dataPosition();
        if (size == 0) return null;
        Bundle b = p.readBundle();
        p.setDataPosition(start + size);
        return b;
    }

    public static byte[] readByteArray(Parcel p, int field) {
        int size = readHeaderSize(p, field);
        int start = p.dataPosition();
        if (size == 0) return null;
        byte[] arr = p.createByteArray();
        p.setDataPosition(start + size);
        return arr;
    }

    public static Parcelable readParcelable(Parcel p, int field, Parcelable.Creator creator) {
        int size = readHeaderSize(p, field);
        int start = p.dataPosition();
        if (size == 0) return null;
        Parcelable pa = (Parcelable)creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return pa;
    }

    public static String readString(Parcel p, int field) {
        int size = readHeaderSize(p, field);
        int start = p.dataPosition();
        if (size == 0) return null;
        String s = p.readString();
        p.setDataPosition(start + size);
        return s;
    }

    public static String[] readStringArray(Parcel p, int field) {
        int size = readHeaderSize(p, field);
        int start = p.dataPosition();
        if (size == 0) return null;
        String[] arr = p.createStringArray();
        p.setDataPosition(start + size);
        return arr;
    }

    public static ArrayList<String> readStringArrayList(Parcel p, int field) {
        int size = readHeaderSize(p, field);
        int start = p.dataPosition();
        if (size == 0) return null;
        ArrayList<String> list = p.createStringArrayList();
        p.setDataPosition(start + size);
        return list;
    }

    public static void checkStateTrue(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }

    /**
     * Does work only below SDK 28; newer levels always return false here. The per-view
     * UnhandledKeyEventManager lives in the view's tag and is created on first use.
     */
    public static boolean dispatchUnhandledKey(View v, KeyEvent ev) {
        int state = ViewCompatHelper.state;
        boolean consumed = false;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList viewsWithListeners = UnhandledKeyEventManager.VIEWS_WITH_LISTENERS;
            UnhandledKeyEventManager tracker = (UnhandledKeyEventManager)v.getTag(R.id.tag_unhandled_key_event_manager);
            Reference ref = null;
            if (tracker == null) {
                tracker = new UnhandledKeyEventManager();
                tracker.viewsWithListeners = null;
                tracker.rootView = null;
                tracker.focused = null;
                v.setTag(R.id.tag_unhandled_key_event_manager, tracker);
            }
            Reference prev = tracker.focused;
            // Seeing the same event object again skips all work and returns false; otherwise the
            // event is remembered through a weak reference, so the tracker does not keep it
            // reachable.
            if (prev == null || prev.get() != ev) {
                tracker.focused = new WeakReference<>(ev);
                if (tracker.rootView == null) {
                    tracker.rootView = new SparseArray<>();
                }
                SparseArray map = tracker.rootView;
                // On action 1 (KeyEvent.ACTION_UP) the entry for the key code is taken out of the
                // map so it is not reused; other actions only look it up.
                if (ev.getAction() == 1) {
                    int index = map.indexOfKey(ev.getKeyCode());
                    if (index >= 0) {
                        ref = (WeakReference)map.valueAt(index);
                        map.removeAt(index);
                    }
                }
                if (ref == null) ref = (WeakReference)map.get(ev.getKeyCode());
                if (ref != null) {
                    View target = (View)ref.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList)target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // Any mapped entry for the key code counts as consumed, even when its view has
                    // been collected or is detached.
                    consumed = true;
                }
            }
        }
        return consumed;
    }

    public static void checkStateMessageOnly(String msg, boolean ok) {
        if (!ok) throw new IllegalStateException(msg);
    }

    public static void checkArgumentEmpty(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    public static Object[] readTypedArray(Parcel p, int field, Parcelable.Creator creator) {
        int size = readHeaderSize(p, field);
        int start = p.dataPosition();
        if (size == 0) return null;
        Object[] arr = p.createTypedArray((Parcelable.Creator<Object>)creator);
        p.setDataPosition(start + size);
        return arr;
    }

    /**
     * Compares case-insensitively under Locale.ROOT and returns true when expected sorts at or
     * after cur. When expected equals a fixed value from StringDecoder, the answer is false
     * whatever cur is.
     */
    public static boolean isCodenameAtLeast(String cur, String expected) {
        if (StringDecoder.decode(-3206184496527413L).equals(expected)) return false;
        return expected.toUpperCase(Locale.ROOT).compareTo(cur.toUpperCase(Locale.ROOT)) >= 0;
    }

    /**
     * SDK 33 and above always qualifies, and SDK 32 only when the build codename sorts at or after
     * the given value; anything lower never does.
     */
    public static boolean isAtLeastRelease32() {
        return (Build.VERSION.SDK_INT >= 33) || (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast(StringDecoder.decode(-3206227446200373L), Build.VERSION.CODENAME));
    }

    /**
     * Same pattern as isAtLeastRelease32, one level down, with 31 and 30.
     */
    public static boolean isAtLeastRelease30() {
        return (Build.VERSION.SDK_INT >= 31) || (Build.VERSION.SDK_INT >= 30 && isCodenameAtLeast(StringDecoder.decode(-3206201676396597L), Build.VERSION.CODENAME));
    }

    /**
     * Queries PackageManager on the first call only and keeps the answer in hasTelevisionFeature;
     * later calls return the stored value whatever Context they pass.
     */
    public static boolean hasWatchFeatureCached(Context ctx) {
        if (hasTelevisionFeature == null) {
            PackageManager pm = ctx.getPackageManager();
            hasTelevisionFeature = pm.hasSystemFeature(StringDecoder.decode(-2538931262322741L));
        }
        return hasTelevisionFeature;
    }

    /**
     * On its first call this also stores a feature lookup in hasWatchFeature; the result is true
     * only when hasWatchFeatureCached and Logging.isEnabled() are both true.
     */
    public static boolean hasFeatureFlagged(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        if (hasWatchFeature == null) {
            hasWatchFeature = pm.hasSystemFeature(StringDecoder.decode(-2539768780945461L));
        }
        hasWatchFeature.booleanValue();
        return hasWatchFeatureCached(ctx) && Logging.isEnabled();
    }

    /**
     * True only when both features are present; the second lookup runs only if the first one
     * succeeds, and the combined answer is cached.
     */
    public static boolean hasCachedFeatures(Context ctx) {
        if (hasEmbeddedFeature == null) {
            PackageManager pm = ctx.getPackageManager();
            boolean val = pm.hasSystemFeature(StringDecoder.decode(-2540099493427253L));
            if (val) {
                val = pm.hasSystemFeature(StringDecoder.decode(-2540838227802165L));
            }
            hasEmbeddedFeature = val;
        }
        return hasEmbeddedFeature;
    }

    /**
     * The same object is equal at once, and a non-Map is never equal; otherwise the entry sets
     * decide, so the map classes need not match.
     */
    public static boolean mapEquals(Object o, Map map1) {
        if (map1 == o) return true;
        if (!(o instanceof Map)) return false;
        return map1.entrySet().equals(((Map)o).entrySet());
    }

    public static void checkNotNullOfClass(Object obj, Class clazz) {
        if (obj == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + StringDecoder.decode(-917104366712885L));
        }
    }

    /**
     * Names the calling class and method in the NullPointerException message, then trims this
     * class's frames from the thrown trace.
     */
    public static void checkNotNullWithCaller(Object obj, String msg) {
        if (obj == null) {
            // The array starts with frames of the stack-walking call itself, so the loops first
            // reach this class's frames and then move past them to the caller.
            StackTraceElement[] e = Thread.currentThread().getStackTrace();
            String cls = ParcelUtils.class.getName();
            int i = 0;
            // Skip to the first frame outside this class to name the caller.
            while (!e[i].getClassName().equals(cls)) i++;
            while (e[i].getClassName().equals(cls)) i++;
            StackTraceElement caller = e[i];
            String className = caller.getClassName();
            String methodName = caller.getMethodName();
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-4328888947701813L, sb, className);
            StringHelpers.appendString(-4329649156913205L, sb, methodName);
            String fullMsg = StringHelpers.appendStringAndBuild(-4329657746847797L, sb, msg);
            NullPointerException re = new NullPointerException(fullMsg);
            trimStackTrace(re, ParcelUtils.class.getName());
            throw re;
        }
    }

    /**
     * Throws a NullPointerException without a message, whose trace starts at the caller.
     */
    public static void checkNotNullNoMessage(Object obj) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException();
            trimStackTrace(npe, ParcelUtils.class.getName());
            throw npe;
        }
    }

    public static void checkNotNullDefault(Object obj) {
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(-917409309390901L));
        }
    }

    public static void checkNotNullTrimmed(Object obj, String msg) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException(msg);
            trimStackTrace(npe, ParcelUtils.class.getName());
            throw npe;
        }
    }

    /**
     * Appends a fixed suffix to msg; trimming makes the trace start at the caller.
     */
    public static void checkNotNullWithSuffix(Object obj, String msg) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException(msg.concat(StringDecoder.decode(-4330636999391285L)));
            trimStackTrace(npe, ParcelUtils.class.getName());
            throw npe;
        }
    }

    public static void checkArgumentNotNull(Object obj, String msg) {
        if (obj == null) throw new IllegalArgumentException(msg);
    }

    public static void checkArgumentTrue(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    /**
     * The message is formatted only on failure, so passing calls never build it.
     */
    public static void checkArgumentLong(boolean ok, String template, long val) {
        if (!ok) throw new IllegalArgumentException(StringDecoder.format(template, Long.valueOf(val)));
    }

    public static void checkArgumentMessage(String msg, boolean ok) {
        if (!ok) throw new IllegalArgumentException(msg);
    }

    /**
     * Fails with IllegalArgumentException carrying msg when ok is false.
     */
    public static void checkStateMessage(String msg, boolean ok) {
        if (!ok) throw new IllegalArgumentException(msg);
    }

    public static void checkNotNullMsgMapped(Object obj, String msg) {
        if (obj == null) throw new NullPointerException(msg);
    }

    /**
     * The hooks pause, resume, start and attach do nothing by default; subclasses override what
     * they need and must supply indexOf, collect and update.
     */
    public void pause() {}

    public void resume() {}

    public abstract int indexOf(Node node);

    public abstract void collect(Node node, Set set);

    public void start() {}

    public abstract void update();

    public void attach(Owner owner) {}

    /** The binder-call helpers the stubs and proxies use; see ParcelUtil. */
    public static <T> T createParcelable(Parcel p, Parcelable.Creator<T> creator) {
        return ParcelUtil.createParcelable(p, creator);
    }

    /**
     * Same as createParcelable.
     */
    public static <T> T createFromParcel(Parcel p, Parcelable.Creator<T> creator) {
        return createParcelable(p, creator);
    }

    public static <T> T readParcelable(Parcel p, Parcelable.Creator<T> creator) {
        return ParcelUtil.readParcelable(p, creator);
    }

    /**
     * Same check as enforceNoDataAvail; both forward to ParcelUtil.
     */
    public static void readEnd(Parcel p) {
        ParcelUtil.enforceNoDataAvail(p);
    }

    /** Fails when the call left unread data in p. */
    public static void enforceNoDataAvail(Parcel p) {
        ParcelUtil.enforceNoDataAvail(p);
    }

    public static void writeParcelable(Parcel p, Parcelable value) {
        ParcelUtil.writeParcelable(p, value);
    }

    public static void writeInterface(Parcel p, Object value) {
        ParcelUtil.writeStrongInterface(p, value);
    }

    /** value, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Like checkNotNull(value), with message on the exception; value is returned so the check can
     * sit inside an expression.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    static {
        // Runs once when the class loads, so these constants are set before any static method
        // reads them.
        EMPTY_INT_ARRAY = new int[0];
        EMPTY_OBJECT_ARRAY = new Object[0];
        SAMPLE_RATE_TABLE = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
        TOKEN = new Token(12);
        OFFSET_0 = new Offset(0);
        OFFSET_14 = new Offset(14);
        OFFSET_28 = new Offset(28);
        CODE = new Code(5);
    }
}

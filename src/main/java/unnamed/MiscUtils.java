/*
 * Static helpers used across the program: readers for 'data' atoms through a ByteReader and for
 * fixed-point numbers from a ByteBuffer, frame-length lookup tables, coroutine suspension helpers,
 * collection-to-array copying, Bundle label mapping, and small event and report formatters. Most
 * methods keep no state; isInstantApp3 is the exception, caching one answer per application
 * context in appContext and isInstantAppCache under the class lock. The sample-entry builders read
 * a size word and a type word from the ByteReader, advancing it as they go, and report bad input
 * and return null or -1 instead of throwing. The coroutine helpers pass FailureValue results
 * through throwIfFailure, which rethrows the wrapped exception unchecked.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.ByteString;

import java.io.File;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONObject;

// @formatter:off

public abstract class MiscUtils
{
    /**
     * Set by isInstantApp3 together with isInstantAppCache; the cached answer is reused only while
     * a call's application context is this same object.
     */
    public static Context appContext;
    /**
     * Null until isInstantApp3 first completes, and cleared to null there before each fresh
     * lookup.
     */
    public static Boolean isInstantAppCache;
    public static int mode = 2;
    /** The component graph's binding of the event logger set's source (ProviderSwitch kind 24). */
    /** The COMBINE stage handler under the name the signal graphs read. */
    public static final Provider2 SMALL_CACHE = AdUtil.INSTANCE;
    /**
     * Every call to this provider throws IllegalStateException, so any read of this binding fails
     * at once.
     */
    public static final Provider2 TOKEN_CACHE = () -> {
        throw new IllegalStateException("MiscUtils.TOKEN_CACHE has no binding");
    };

    /**
     * Shared zero-length array that toArray returns for empty collections, so callers receive the
     * same instance each time.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final int[] BLOCKS_PER_SYNCFRAME = {1, 2, 3, 6};
    /**
     * Indexed by mpegAudioVersionId in computeFrameLength, which accepts only 0 to 2, one per
     * entry here.
     */
    public static final int[] SAMPLE_RATES_MPEG1 = {48000, 44100, 32000};
    public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Nineteen entries indexed by paddedBlockSizeId >> 1; computeFrameLength rejects indexes of 19
     * or more, so this table and FRAME_LENGTH_TABLE must keep the same length.
     */
    public static final int[] BITRATES_MPEG1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640};
    public static final int[] FRAME_LENGTH_TABLE = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393};
    public static final SwitchAction ACTION_11 = new SwitchAction(11);
    public static final SwitchAction ACTION_28 = new SwitchAction(28);
    public static final SwitchFunction FUNCTION_13 = new SwitchFunction(13);
    public static final SwitchFunction FUNCTION_27 = new SwitchFunction(27);
    public static final SwitchTask TASK_7 = new SwitchTask(7);

    /**
     * Builds one line from the event name and the serialized JSON, with decoded pieces between
     * them, logs it at debug level behind a prefix, then passes the builder's text to the
     * listener.
     */
    public static void writeJsonEvent(TextListener listener, String eventName, JSONObject json) {
        String jsonString = json.toString();
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-328367429646389L, sb, eventName);
        StringHelpers.appendString(-326924320634933L, sb, jsonString);
        String logLine = StringHelpers.appendAndBuild(-326937205536821L, sb);
        Logger.xlogDebug(StringDecoder.d(-326950090438709L).concat(logLine));
        listener.onText(sb.toString());
    }

    /**
     * A null parcel or null extras gives a fixed default string instead of null; when extras exist
     * but lack the key, the result is whatever Bundle.getString returns, which is null.
     */
    public static String getBundleString(AdRequestParcel parcel) {
        if (parcel != null) {
            BaseBundle bundle = parcel.extras;
            if (bundle != null) {
                return bundle.getString(StringDecoder.d(-218828583729205L));
            }
        }
        return StringDecoder.d(-219326799935541L);
    }

    /**
     * Reads one integer through parseDataAtomValue and wraps it either as a SampleEntry value when
     * countChannels is set or as a key/value entry under a fixed key. A negative read, which
     * parseDataAtomValue gives as -1 for an atom it cannot use, is reported with the codec's
     * four-character code and yields null.
     */
    public static BaseParcelable createSampleDescriptor(int codecId, String mimeType, ByteReader reader, boolean countChannels, boolean infinite) {
        int sampleRateOrCount = parseDataAtomValue(reader);
        if (infinite) {
            // With infinite set the value is capped at 1: a count of 6 becomes 1, while 0 stays 0
            // and -1 stays -1 and still reaches the error branch.
            sampleRateOrCount = Math.min(1, sampleRateOrCount);
        }
        BaseParcelable entry = null;
        if (sampleRateOrCount >= 0) {
            if (countChannels) {
                EmptyValues values = Constants2.of(Integer.toString(sampleRateOrCount));
                entry = new SampleEntry(mimeType, null, values);
            }
            else {
                String string0 = Integer.toString(sampleRateOrCount);
                String key = StringDecoder.d(-1443109009461L);
                entry = new ParcelableKeyValue(key, mimeType, string0);
            }
        }
        else {
            String fourCc = ValueTag.toFourCc(codecId);
            String string0 = StringDecoder.d(-1460288878645L).concat(fourCc);
            StringDecoder.d(-1606317766709L);
            CoroutineUtils.reportError(string0);
        }
        return entry;
    }

    /**
     * Sends the tag, a separator piece, the line and a fixed trailing piece to the listener as one
     * string.
     */
    public static void writeTaggedLine(TextListener listener, String tag, String line) {
        StringBuilder sb = StringHelpers.newBuilderWith(tag);
        StringHelpers.appendString(-327057464621109L, sb, line);
        sb.append(StringDecoder.d(-327066054555701L));
        listener.onText(sb.toString());
    }

    /**
     * Parses a 'data' atom that holds two 16-bit numbers: after the size and type words it skips
     * 10 bytes, reads a count and, if that is positive, a second value. The text is the count
     * alone when the second value is 0, or the count, a separator and the second value otherwise.
     * A wrong type word, an atom too short or a zero count is reported and gives null.
     */
    public static SampleEntry parseAudioSampleEntry(int codecId, String mimeType, ByteReader reader) {
        String string;
        SampleEntry entry = null;
        int size = reader.readInt();
        // 1684108385 is the 'data' atom type
        int fourCCInt = reader.readInt();
        // 22 is the smallest size that holds the 8 header bytes, the 10 skipped bytes and the two
        // 2-byte fields (8 + 10 + 2 + 2).
        if (fourCCInt == 1684108385 && size >= 22) {
            reader.skip(10);
            int channelCount = reader.readUInt16();
            if (channelCount > 0) {
                string = "" + channelCount;
                int bits = reader.readUInt16();
                if (bits > 0) {
                    string = StringHelpers.appendIntAndBuild(-1112396527669L, StringHelpers.newBuilderWith(string), bits);
                }
                entry = new SampleEntry(mimeType, null, Constants2.of(string));
            }
            else {
                String fourCc = ValueTag.toFourCc(codecId);
                string = StringDecoder.d(-1120986462261L).concat(fourCc);
                StringDecoder.d(-1292785154101L);
                CoroutineUtils.reportError(string);
            }
            return entry;
        }
        // Reached for a wrong type word or a size under 22; the reader has already moved past the
        // 8 header bytes.
        String fourCc1 = ValueTag.toFourCc(codecId);
        string = StringDecoder.d(-1120986462261L).concat(fourCc1);
        StringDecoder.d(-1292785154101L);
        CoroutineUtils.reportError(string);
        return entry;
    }

    /**
     * What a television device found of the screen it drives, as getAdInfo reads it: 1 not
     * detected, 2 not applicable, 3 not known yet.
     */
    public static volatile int tvState = 3;

    /**
     * Sends the event to reporter as its name followed by the pairs, each as "&key=value"; pairs
     * with an empty key or value are left out.
     */
    public static void report(EventReporter reporter, String name, Pair... pairs) {
        StringBuilder message = new StringBuilder(name);
        for (Pair pair : pairs) {
            // The casts expect each pair to hold Strings; a pair of any other types throws
            // ClassCastException here.
            String key = (String) pair.first;
            String value = (String) pair.second;
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                message.append('&').append(key).append('=').append(value);
            }
        }
        reporter.report(message.toString());
    }

    /**
     * Does nothing unless the ASYNC_EVENTS_ENABLED flag reads true; otherwise it queues the
     * reporter, tag and pairs on ExecutorHolder.defaultExecutor as a TaskRunnable3 of kind 26.
     */
    public static void dispatchAsyncEvent(DiagnosticsReporter reporter, String tag, Pair... pairs) {
        ConfigFlag asyncEventsFlag = FlagKeys.ASYNC_EVENTS_ENABLED;
        Object cachedOptions = Flags.INSTANCE.options.getValue(asyncEventsFlag);
        // The cast expects the flag's cached value to be a Boolean; a null value would throw
        // NullPointerException when unboxed.
        if (!((Boolean) cachedOptions).booleanValue()) {
            return;
        }

        ExecutorHolder.defaultExecutor.execute(new TaskRunnable3(reporter, tag, pairs, 26));
    }

    /**
     * Reads four bytes in the buffer's byte order and widens them to an unsigned value, e.g. bytes
     * FF FF FF FF read as -1 and come back as 4294967295.
     */
    public static long readUnsignedInt(ByteBuffer buffer) {
        int i = buffer.getInt();
        long l = (long) i;
        if (i < 0) {
             // Adding 2^32 maps negative ints onto the range 2^31 to 2^32 - 1.
             l += 4294967296L;
        }
        return l;
    }

    public static SampleEntry parseEncodedSampleEntry(int codecId, String mimeType, ByteReader reader) {
        int size = reader.readInt();
        // 1684108385 is the 'data' atom type
        int fourCCInt = reader.readInt();
        // Any other type word is reported with the codec's four-character code and gives null.
        if (fourCCInt == 1684108385) {
            reader.skip(8);
            // size - 16 drops the 8 header bytes and the 8 skipped bytes, e.g. an atom of size 24
            // yields 8 bytes of text.
            String string0 = reader.readString(size - 16);
            return new SampleEntry(mimeType, null, Constants2.of(string0));
        }
        String fourCc = ValueTag.toFourCc(codecId);
        String string1 = StringDecoder.d(-1348619728949L).concat(fourCc);
        StringDecoder.d(-2040109463605L);
        CoroutineUtils.reportError(string1);
        return null;
    }

    /**
     * Returns -1 for a version id outside 0 to 2, a negative block id, or a block index of 19 or
     * more. The low bit of paddedBlockSizeId is a padding flag used only for the 44100 row; the
     * remaining bits index the tables.
     */
    public static int computeFrameLength(int mpegAudioVersionId, int paddedBlockSizeId) {
        if (mpegAudioVersionId >= 0 && mpegAudioVersionId < 3 && paddedBlockSizeId >= 0) {
            int blockSizeIndex = paddedBlockSizeId >> 1;
            if (blockSizeIndex >= 19) {
                return -1;
            }
            int mpegAudioVersion = SAMPLE_RATES_MPEG1[mpegAudioVersionId];

            int padding;
            int bitrate;
            // E.g. id 5 gives index 2 and padding 1: at 44100 the result is (1 + 104) * 2 = 210,
            // at 48000 it is 48 * 4 = 192 and at 32000 it is 48 * 6 = 288.
            if (mpegAudioVersion == 44100) {
                padding = paddedBlockSizeId & 1;
                int baseSize = FRAME_LENGTH_TABLE[blockSizeIndex];
                // the table holds 16-bit words
                return (padding + baseSize) * 2;
            }
            bitrate = BITRATES_MPEG1_L3[blockSizeIndex];
            if (mpegAudioVersion == 32000) {
                return bitrate * 6;
            }
            return bitrate * 4;
        }
        return -1;
    }

    /**
     * extraFlag wins and gives 2; otherwise the code follows which of mediationInfo and
     * searchQuery are present: neither gives 1, both give 5, only mediationInfo gives 3, only
     * searchQuery gives 4.
     */
    public static int classifyRequestType(RequestConfig3 requestContext) {
        if (requestContext.extraFlag) {
            return 2;
        }
        // Once extraFlag is false, requestContext.request must be non-null or the field reads
        // below throw NullPointerException.
        AdRequestParcel request = requestContext.request;
        MediationInfo mediationInfo = request.mediationInfo;
        String searchQuery = request.searchQuery;
        if (mediationInfo == null && searchQuery == null) {
            return 1;
        }
        if (mediationInfo != null && searchQuery != null) {
            return 5;
        }
        if (mediationInfo != null) {
            return 3;
        }
        return 4;
    }

    /**
     * Reads two unsigned 32-bit words, high then low, and joins them into one long.
     */
    public static long readUnsignedLong(ByteBuffer buffer) {
        long unsignedInt = readUnsignedInt(buffer);
        long shiftedHigh = unsignedInt << 32;
        // A high word of 2^31 or more cannot fit in a signed long: 0x80000000 shifted becomes
        // Long.MIN_VALUE, so the read is rejected with a RuntimeException before the low word is
        // consumed.
        if (shiftedHigh < 0) {
            throw new RuntimeException(StringDecoder.d(-100794292500533L));
        }
        return shiftedHigh + readUnsignedInt(buffer);
    }

    public static BooleanResultCollector createDefaultInstance() {
        BooleanResultCollector bool = new BooleanResultCollector(true);
        bool.setValue(null);
        return bool;
    }

    /**
     * Discards the exception: one decoded string is computed and dropped, and nothing is logged or
     * rethrown.
     */
    public static void ignoreException(Exception ignored) {
        StringDecoder.d(-1896983975426101L);
    }

    /**
     * Suspending emit written as a resumable state machine. Label 0 stores the collector, moves to
     * label 1 and calls collector.emit; if emit suspends, SUSPENDED goes back to the caller, and a
     * later resume enters at label 1, restores the collector and rethrows any failure result. Each
     * path that neither suspends nor fails ends by throwing AbortFlowException for the collector.
     */
    public static final CoroutineSingletons emitSuspending(Emitter collector, Object value, InterceptedContinuation cont) {
        ContinuationState state = null;
        if (cont instanceof ContinuationState) {
            ContinuationState existing = (ContinuationState) cont;
            int label = existing.label;
            // The sign bit is a flag on the label; only states carrying it are reused, and it is
            // cleared so the label compares as plain 0 or 1 below.
            if ((label & Integer.MIN_VALUE) != 0) {
                existing.label = label - Integer.MIN_VALUE;
                state = existing;
            }
        }

		if (state == null) {
			state = new ContinuationState(cont);
		}

        Object resultObj = state.result;
		CoroutineSingletons result = CoroutineSingletons.SUSPENDED;

        int label = state.label;
		if (label != 0) {
			if (label == 1) {
                collector = state.collector;
				MiscUtils.throwIfFailure(resultObj);
			} else {
				throw new IllegalStateException(StringDecoder.d(-4365877206054965L));
			}
		} else {
			MiscUtils.throwIfFailure(resultObj);

			state.collector = collector;
			// Collector and label are saved before emit so that a suspended emit can resume into
			// the label 1 branch with the same collector.
			state.label = 1;
			Object emissionResult = collector.emit(value, state);
			if (emissionResult == result) {
				return result;
			}
		}

		throw new AbortFlowException(collector);
	}

    /**
     * Wraps a non-null throwable so it can travel as a result value; throwIfFailure later unwraps
     * it and rethrows it.
     */
    public static final FailureValue toFailure(Throwable exception) {
        ParcelUtils.checkNotNullWithCaller(exception, StringDecoder.d(-4667117622261813L));
        return new FailureValue(exception);
    }

    /**
     * Zero or negative delays return Unit at once without creating a continuation. For
     * Long.MAX_VALUE no resume is scheduled, so the continuation only completes if something else
     * resumes it. Returns SUSPENDED while the continuation has not completed, otherwise Unit.
     */
    public static final Object delayMillis(long timeMillis, InterceptedContinuation cont) {
        UnitValue unit = UnitValue.INSTANCE;
        if (timeMillis <= 0L) {
            return unit;
        } else {
			ResumableContinuation continuation = new ResumableContinuation(1, ApkSignatureVerifier.resolveContinuation(cont));
            continuation.initCancellability();
            if (timeMillis < Long.MAX_VALUE) {
				MiscUtils.findDispatcher(continuation.context).scheduleResume(timeMillis, continuation);
            }

            Object result = continuation.getResult();
			CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
			if (result == suspended) {
				IntentResolver.recordResume(cont);
			}

            if (result == suspended) {
                return result;
            } else {
                return unit;
            }
        }
    }

    /**
     * Deletes children depth-first and the directory last. Returns false if any deletion fails or
     * listFiles gives null, which happens on an I/O error, yet every child is still attempted.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            } else {
                boolean success = true;
                for (File child : children) {
                    // The recursive call sits before && so it runs even after an earlier child
                    // failed.
                    success = deleteRecursively(child) && success;
                }
                // The directory's own delete is skipped once a child failed, since File.delete
                // cannot remove a directory that is not empty.
                return success && file.delete();
            }
        } else {
            return file.delete();
        }
    }

    /**
     * Null-safe equality: identical references, two nulls included, are equal; a null a is unequal
     * to any non-null b; otherwise a.equals(b) decides.
     */
    public static boolean objectsEqual(Object a, Object b) {
        boolean result = true;
        if (a != b) {
            if (a != null) {
                result = a.equals(b);
            }
            else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Ten bytes (7 to 13, the double quote, the single quote and the backslash) get fixed
     * replacement strings, printable ASCII from 32 to 126 is copied as is, and every other byte
     * becomes a backslash plus three octal digits.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());

        for (int i = 0; i < bytes.size(); i++) {
            byte byterep = bytes.byteAt(i);
            switch (byterep) {
                case 7:
                    builder.append(StringDecoder.d(-5256228221483061L));
                    break;
                case 8:
                    builder.append(StringDecoder.d(-5256241106384949L));
                    break;
                case 9:
                    builder.append(StringDecoder.d(-5256292645992501L));
                    break;
                case 10:
                    builder.append(StringDecoder.d(-5256266876188725L));
                    break;
                case 11:
                    builder.append(StringDecoder.d(-5256305530894389L));
                    break;
                case 12:
                    builder.append(StringDecoder.d(-5256253991286837L));
                    break;
                case 13:
                    builder.append(StringDecoder.d(-5256279761090613L));
                    break;
                case 34:
                    builder.append(StringDecoder.d(-5256344185600053L));
                    break;
                case 39:
                    builder.append(StringDecoder.d(-5256331300698165L));
                    break;
                case 92:
                    builder.append(StringDecoder.d(-5256318415796277L));
                    break;
                default:
                    if (byterep >= 32 && byterep <= 126) {
                        builder.append((char) byterep);
                        continue;
                    }

                    // octal escape for non-printable bytes
                    builder.append('\\');
                    // byte is signed, so >>> works on the sign-extended int and the masks keep
                    // only the low 8 bits; adding 48 turns each digit into '0' to '7'. E.g. byte
                    // -1 (0xFF) gives 3, 7, 7 and the text \377, and 0x80 gives \200.
                    builder.append((char) ((byterep >>> 6 & 3) + 48));
                    builder.append((char) ((byterep >>> 3 & 7) + 48));
                    builder.append((char) ((byterep & 7) + 48));
            }
        }
        return builder.toString();
    }

    /**
     * Only a ResumeScheduler stored under SecurityHelper.KIND_2 is used; a missing element or one
     * of another type falls back to SelectedProvider.provider.
     */
    public static final ResumeScheduler findDispatcher(CoroutineContext context) {
        ContextElement element = context.get(SecurityHelper.KIND_2);
        ResumeScheduler dispatcher = element instanceof ResumeScheduler ? (ResumeScheduler) element : null;
        return dispatcher == null ? SelectedProvider.provider : dispatcher;
    }

    /**
     * Non-primitive classes come back unchanged. A primitive is mapped to its wrapper by matching
     * its name with hashCode then equals, as a String switch does, and a primitive name that
     * matches no case is returned as is.
     */
    public static final Class toBoxedClass(TypeReference typeRef) {
        ParcelUtils.checkNotNullWithCaller(typeRef, StringDecoder.d(-5007833082886197L));
        // The cast accepts only ClassTypeReference; any other TypeReference throws
        // ClassCastException.
        Class result = ((ClassTypeReference) typeRef).javaClass();
        if (!result.isPrimitive()) {
            StringDecoder.d(-5007863147657269L);
            return result;
        }

        switch (result.getName().hashCode()) {
            case -1325958191:
                if (result.getName().equals(StringDecoder.d(-5006209585248309L))) {
                    result = Double.class;
                }
                break;
            default:
                break;
            case 64711720:
                if (result.getName().equals(StringDecoder.d(-5006132275836981L))) {
                    result = Boolean.class;
                }
                break;
            case 104431:
                if (result.getName().equals(StringDecoder.d(-5006312664463413L))) {
                    result = Integer.class;
                }
                break;
            case 3039496:
                if (result.getName().equals(StringDecoder.d(-5006188110411829L))) {
                    result = Byte.class;
                }
                break;
            case 3052374:
                if (result.getName().equals(StringDecoder.d(-5006239650019381L))) {
                    result = Character.class;
                }
                break;
            case 3327612:
                if (result.getName().equals(StringDecoder.d(-5006329844332597L))) {
                    result = Long.class;
                }
                break;
            case 3625364:
                if (result.getName().equals(StringDecoder.d(-5006166635575349L))) {
                    result = Void.class;
                }
                break;
            case 97526364:
                if (result.getName().equals(StringDecoder.d(-5006286894659637L))) {
                    result = Float.class;
                }
                break;
            case 109413500:
                if (result.getName().equals(StringDecoder.d(-5006261124855861L))) {
                    result = Short.class;
                }
                break;
        }

        StringDecoder.d(-5006351319169077L);
        return result;
    }

    /** Set-up step of the SDK: caches the instant-app answer for the application context. */
    public static void initialize(Context context) {
        isInstantApp3(context);
    }

    /**
     * Synchronized on the class, so the context and the cached answer are read and replaced
     * together. The cache is reused only when the stored context is the same object as this call's
     * application context; any other context triggers a new PackageManager lookup that replaces
     * both fields.
     */
    public static synchronized boolean isInstantApp3(Context context) {
        Context applicationContext = context.getApplicationContext();
		Context cachedContext = MiscUtils.appContext;
        if (cachedContext != null) {
			Boolean isInstantApp = MiscUtils.isInstantAppCache;
            if (isInstantApp != null) {
                if (cachedContext == applicationContext) {
                    return isInstantApp;
                }
            }
        }

		// Clearing first means a failed lookup leaves the cache null rather than the old context's
		// answer, so the next call tries again.
		MiscUtils.isInstantAppCache = null;
		MiscUtils.isInstantAppCache = applicationContext.getPackageManager().isInstantApp();

		MiscUtils.appContext = applicationContext;
        return MiscUtils.isInstantAppCache;
    }

    /**
     * Rethrows the exception carried by a FailureValue as is, checked or not, through
     * sneakyRethrow; any other value counts as success and passes.
     */
    public static final void throwIfFailure(Object o) {
		if (o instanceof FailureValue) {
			throw sneakyRethrow(((FailureValue) o).exception);
		}
	}

    /**
     * Copies a collection to an Object[] and treats size() only as a first guess: the array grows
     * when the iterator yields more elements and is trimmed when it yields fewer. An empty
     * collection, by size or by iterator, returns the shared EMPTY_ARRAY.
     */
    public static final Object[] toArray(Collection collection) {
        StringDecoder.d(-5065793666545717L);
		int size = collection.size();
        if (size == 0) {
			return MiscUtils.EMPTY_ARRAY;
        } else {
			Iterator iterator = collection.iterator();
            if (!iterator.hasNext()) {
				return MiscUtils.EMPTY_ARRAY;
            } else {
				Object[] result = new Object[size];
				int index = 0;

                while (true) {
					// next is the number of elements stored after this step and also the index for
					// the following element.
					int next = index + 1;
					result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
							return result;
                        }
						// grow by half when the collection had more elements than reported
						int newSize = next * 3 + 1 >>> 1;
						// next * 3 + 1 >>> 1 is about 1.5 times next, e.g. 4 gives 6; if that
						// wraps to a value not above next, capacity jumps to 2147483645, and
						// beyond that an OutOfMemoryError is thrown.
						if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
							newSize = 2147483645;
                        }
						result = Arrays.copyOf(result, newSize);
                        ParcelUtils.checkNotNullWithSuffix(result, StringDecoder.d(-5065840911185973L));
                    } else if (!iterator.hasNext()) {
						// The iterator ran out before size() was reached, so the array is trimmed
						// to the count actually read.
						result = Arrays.copyOf(result, next);
                        ParcelUtils.checkNotNullWithSuffix(result, StringDecoder.d(-5065943990401077L));
						return result;
                    }

					index = next;
                }
            }
        }

    }

    /**
     * Follows the Collection.toArray(T[]) contract: elements go into target when it is large
     * enough, otherwise into a new array of target's component type sized by size(). Growing and
     * trimming work as in toArray.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] target) {
        StringDecoder.d(-5065484428900405L);
		int size = collection.size();
        if (size == 0) {
            // For an empty collection target comes back with only slot 0 set to null.
            if (target.length > 0) {
				target[0] = null;
            }

			return target;
        } else {
			Iterator iterator = collection.iterator();
            if (!iterator.hasNext()) {
                if (target.length > 0) {
					target[0] = null;
                }

				return target;
            } else {
                Object[] destination;
                if (size <= target.length) {
					destination = target;
                } else {
					Object newArray = Array.newInstance(target.getClass().getComponentType(), size);
                    ParcelUtils.checkNotNullTrimmed(newArray, StringDecoder.d(-5065531673540661L));
					destination = (Object[]) newArray;
                }

                Object[] result = destination;
				int index = 0;

                while (true) {
					int next = index + 1;
					result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
							target = result;
							return target;
                        }
						// grow by half when the collection had more elements than reported
						int newSize = next * 3 + 1 >>> 1;
						if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
							newSize = 2147483645;
                        }
						result = Arrays.copyOf(result, newSize);
                        ParcelUtils.checkNotNullWithSuffix(result, StringDecoder.d(-5066352012294197L));
                    } else if (!iterator.hasNext()) {
                        // When the elements landed in the caller's array, the slot after the last
                        // one is nulled instead of trimming, e.g. 2 elements in a length-5 target
                        // leave index 2 null and indexes 3 and 4 untouched.
                        if (result == target) {
							target[next] = null;
							return target;
                        }

						// A newly allocated array is trimmed to the count read when the iterator
						// fell short of size().
						target = Arrays.copyOf(result, next);
                        ParcelUtils.checkNotNullWithSuffix(target, StringDecoder.d(-5066455091509301L));
						return target;
                    }

					index = next;
                }
            }
        }
    }

    /**
     * Reads four bytes big-endian whatever the buffer's order, as a signed int, and divides by
     * 2^30, giving a signed fixed-point value with 30 fraction bits: 0x40000000 gives 1.0 and
     * 0xC0000000 gives -1.0.
     */
    public static double readDecimalE9(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        return (double) (bytes[0] << 24 & -16777216 | bytes[1] << 16 & 16711680 | 65280 & bytes[2] << 8 | bytes[3] & 255) / (double) 1073741824;
    }

    /**
     * Maps the label to one of nine ContentType values through hashCode-then-equals matching; an
     * empty, missing or unmatched label gives DEFAULT.
     */
    public static ContentType parseContentType(Bundle myBundle) {
        Bundle nestedBundle = myBundle.getBundle(StringDecoder.d(-239616225441845L));
        if (nestedBundle != null) {
            // Once the nested bundle exists only it is searched; the outer bundle's value for the
            // label key is then ignored.
            myBundle = nestedBundle;
        }

        String result = myBundle.getString(StringDecoder.d(-239255448188981L));
        if (TextUtils.isEmpty(result)) {
            return ContentType.DEFAULT;
        }

        ContentType type = ContentType.DEFAULT;
        switch (result.hashCode()) {
            case 1743582862:
                if (result.equals(StringDecoder.d(-237709259962421L))) {
                    type = ContentType.FIRST;
                }
                break;
            default:
                break;
            case 1743582863:
                if (result.equals(StringDecoder.d(-237636245518389L))) {
                    type = ContentType.SECOND;
                }
                break;
            case 1743582864:
                if (result.equals(StringDecoder.d(-237563231074357L))) {
                    type = ContentType.THIRD;
                }
                break;
            case 1743582865:
                if (result.equals(StringDecoder.d(-238039972444213L))) {
                    type = ContentType.FOURTH;
                }
                break;
            case 1743582866:
                if (result.equals(StringDecoder.d(-237966958000181L))) {
                    type = ContentType.FIFTH;
                }
                break;
            case 1743582867:
                if (result.equals(StringDecoder.d(-237893943556149L))) {
                    type = ContentType.SIXTH;
                }
                break;
            case 1743582868:
                if (result.equals(StringDecoder.d(-237820929112117L))) {
                    type = ContentType.SEVENTH;
                }
                break;
            case 1743582869:
                if (result.equals(StringDecoder.d(-239397182109749L))) {
                    type = ContentType.EIGHTH;
                }
                break;
            case 1743582870:
                if (result.equals(StringDecoder.d(-239324167665717L))) {
                    type = ContentType.NINTH;
                }
                break;
        }

        return type;
    }

    /**
     * Turns each key record in each variant bucket into a KeyInfoEntry made of a name chosen from
     * its variant, its index, its key string with a fixed prefix cut off, and the name of its
     * kind. It then checks that the primary key's index is among them; the method returns nothing,
     * so its effect is the exceptions it may throw.
     */
    public static void buildKeysetInfo(TaggedHolder entry) {
        ArrayList<KeyInfoEntry> keysInfo = new ArrayList<>();
        KeyTemplateSet templates = KeyTemplateSet.INSTANCE;

        // The casts expect variantBuckets to be a HashMap whose values are lists of KeyRecord.
        for (Object bucket : ((HashMap) entry.variantBuckets).values()) {
            for (KeyRecord keyRecord : (List<KeyRecord>) bucket) {
                NamedConstant2 name;
                // Variant 3 maps to ALPHA, 4 to BETA and 5 to GAMMA; any other variant throws
                // IllegalStateException.
                switch (keyRecord.variant - 2) {
                    case 1:
                        name = NamedConstant2.ALPHA;
                        break;
                    case 2:
                        name = NamedConstant2.BETA;
                        break;
                    case 3:
                        name = NamedConstant2.GAMMA;
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.d(-898975309756469L));
                }


                String keyString = keyRecord.keyString;
                String prefix = StringDecoder.d(-899374741714997L);
                if (keyString.startsWith(prefix)) {
                    keyString = keyString.substring(34);
                }

                String typeUrl = keyRecord.kind.name();
                int id = keyRecord.index;
                keysInfo.add(new KeyInfoEntry(name, id, keyString, typeUrl));
            }
        }

        KeyRecord primary = (KeyRecord) entry.primaryKey;
        // Without a primary key the index check is skipped.
        Integer targetIndex = primary != null ? primary.index : null;

        try {
            if (targetIndex != null) {
                int target;
                target = targetIndex.intValue();
				boolean keyExists = false;
                for (KeyInfoEntry entry2 : keysInfo) {
                    int index = entry2.keyIndex;
                    if (index == target) {
                        keyExists = true;
                        break;
                    }
                }

                if (!keyExists) {
                    throw new GeneralSecurityException(StringDecoder.d(-898777741260853L));
                }
            }

            Collections.unmodifiableList(keysInfo);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Acts only while FeatureFlags reports true: reads one global setting, defaulting to 0, and if
     * it is non-zero and ChromeVersions is not yet marked checked, starts a SettingsCheck for the
     * context and hands its future to AdEventListener2. A failure while reading the setting logs a
     * warning and stops.
     */
    public static void checkDeveloperSettings(Context context) {
		Object lock = ChromeVersions.lock;
        if ((Boolean) FeatureFlags.INSTANCE.current()) {
            int setting;
            try {
				ContentResolver resolver = context.getContentResolver();
                setting = Settings.Global.getInt(resolver, StringDecoder.d(-208885734438965L), 0);
            } catch (Exception e) {
                StringDecoder.d(-207124797847605L);
                Logger.xlogWarn();
                return;
            }

            if (setting != 0) {
				boolean checked;
                // checked is read under ChromeVersions.lock so that the latest value written under
                // that lock is seen.
                synchronized (ChromeVersions.lock) {
					checked = ChromeVersions.checked;
                }

                if (!checked) {
					TaskEventNotifier task = new SettingsCheck(context).start();
                    Logger.xlogEnabled(StringDecoder.d(-208460532676661L));
                    AdEventListener2.notifyFuture(task, StringDecoder.d(-208623741433909L));
                    return;
                }
            }
        }
    }

    /**
     * Passes the adapter held in wrapperRef to the invoker and does nothing when the reference is
     * empty. A RemoteException is logged together with the exception and a NullPointerException as
     * a plain warning; neither reaches the caller.
     */
    public static void invokeIfPresent(AtomicReference wrapperRef, MediationAdapterBridge invoker) {
		Object adapter = wrapperRef.get();
        if (adapter == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            invoker.dispatch(adapter);
        } catch (RemoteException e) {
            Logger.xlogWarn_2(StringDecoder.d(-1012998101530677L), e);
        } catch (NullPointerException e) {
            StringDecoder.d(-1013148425386037L);
            Logger.xlogWarn();
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Tries compareAndSet again for as long as the field still holds expectedValue, compared by
     * reference, and returns false once it holds any other value.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, ListenableTask task, Object expectedValue, Object newValue) {
        do {
            if (updater.compareAndSet(task, expectedValue, newValue)) {
                return true;
            }
        } while (updater.get(task) == expectedValue || updater.get(task) == expectedValue);

        return false;
    }

    /**
     * Reads four bytes big-endian as a signed 16.16 fixed-point value, e.g. 0x00018000 gives 98304
     * / 65536 = 1.5.
     */
    public static double readFixed16(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        return (bytes[0] << 24 & -16777216 | bytes[1] << 16 & 16711680 | 65280 & bytes[2] << 8 | bytes[3] & 255) / 65536.0;
    }

    /**
     * Reads an integer payload of 1 to 4 bytes from a 'data' atom, taking the width from size - 16
     * (the 8 header bytes plus the 8 skipped bytes); e.g. size 18 reads 2 bytes. Other widths, a
     * wrong type word or a 4-byte value with its top bit set are reported and give -1, so every
     * valid result is 0 or more.
     */
    public static int parseDataAtomValue(ByteReader reader) {
        int size = reader.readInt();
        // 1684108385 is the 'data' atom type
        int fourCCInt = reader.readInt();

        if (fourCCInt == 1684108385) {
            reader.skip(8);
            int payloadSize = size - 16;
            if (payloadSize == 1) {
                return reader.readUnsignedByte();
            } else if (payloadSize == 2) {
                return reader.readUInt16();
            } else if (payloadSize == 3) {
                return reader.readUnsignedInt24();
            } else if (payloadSize == 4 && (reader.data[reader.position] & 128) == 0) {
                return reader.readUnsignedIntToInt();
            }
        }

        StringHelpers.reportAndLog(-3337189586997L, -3393024161845L);
        return -1;
    }

    /**
     * Maps each of nine known labels to a fixed replacement through hashCode-then-equals matching;
     * a null or empty label gives a fixed default, and any other label comes back unchanged.
     */
    public static String normalizeLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return StringDecoder.d(-238332030220341L);
        }

        switch (label.hashCode()) {
            case 1743582862:
                if (label.equals(StringDecoder.d(-219253785491509L))) {
                    return StringDecoder.d(-238452289304629L);
                }
                break;
            default:
                break;
            case 1743582863:
                if (label.equals(StringDecoder.d(-219180771047477L))) {
                    return StringDecoder.d(-238443699370037L);
                }
                break;
            case 1743582864:
                if (label.equals(StringDecoder.d(-219107756603445L))) {
                    return StringDecoder.d(-238435109435445L);
                }
                break;
            case 1743582865:
                if (label.equals(StringDecoder.d(-238276195645493L))) {
                    return StringDecoder.d(-238426519500853L);
                }
                break;
            case 1743582866:
                if (label.equals(StringDecoder.d(-238203181201461L))) {
                    return StringDecoder.d(-238417929566261L);
                }
                break;
            case 1743582867:
                if (label.equals(StringDecoder.d(-238130166757429L))) {
                    return StringDecoder.d(-238409339631669L);
                }
                break;
            case 1743582868:
                if (label.equals(StringDecoder.d(-238057152313397L))) {
                    return StringDecoder.d(-238400749697077L);
                }
                break;
            case 1743582869:
                if (label.equals(StringDecoder.d(-238533893683253L))) {
                    return StringDecoder.d(-238392159762485L);
                }
                break;
            case 1743582870:
                if (label.equals(StringDecoder.d(-238460879239221L))) {
                    return StringDecoder.d(-238383569827893L);
                }
                break;
        }

        return label;
    }

	/**
	 * Wraps delegate with the mapper in one of two list classes, picked by whether delegate
	 * implements RandomAccess; both receive the same delegate and function.
	 */
	public static AbstractList transformList(List delegate, Mapper function) {
		return (AbstractList)(delegate instanceof RandomAccess ? new TransformedList(delegate, function) : new DelegatingList(delegate, function));
	}

    /**
     * Sizes the capacity so expectedKeys entries fit under the default 0.75 load factor: under 3
     * it adds 1, up to 2^30 it uses n / 0.75 + 1 (e.g. 12 gives 17), and above that
     * Integer.MAX_VALUE. An expectedKeys below -1 gives a negative capacity, which LinkedHashMap
     * rejects with IllegalArgumentException.
     */
    public static LinkedHashMap newLinkedHashMap(int expectedKeys) {
        return new LinkedHashMap(expectedKeys < 3 ? expectedKeys + 1 : (expectedKeys < 1073741824 ? (int) ((float) expectedKeys / 0.75f + 1.0f) : Integer.MAX_VALUE));
    }

    /**
     * The cast to the inferred type parameter is erased at runtime, so any Throwable, checked ones
     * included, is thrown as is without a throws clause. The RuntimeException return type lets
     * callers write throw sneakyRethrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

// @formatter:on

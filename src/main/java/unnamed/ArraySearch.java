package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

/** Static helpers for media code: platform level, time units, audio formats and array searches. */
public final class ArraySearch {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ArraySearch() {
    }

    /** Milliseconds to microseconds; the unset (MIN_VALUE + 1) and end (MIN_VALUE) markers pass through. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** The media time that plays out in playoutDurationUs at speed. */
    public static long getMediaDurationForPlaybackDuration(long playoutDurationUs, float speed) {
        return speed == 1.0f ? playoutDurationUs : Math.round(playoutDurationUs * (double) speed);
    }

    /** value * multiplier / divisor without overflow, rounded as mode says. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    /**
     * Index of the last element not above value, or of the first of equal elements; -1 when every
     * element is above value, unless stayInBounds raises it to 0.
     */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static <T> T[] copyOf(int length, T[] input) {
        return Arrays.copyOf(input, length);
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Runs the task at once on the handler's own thread, else posts it; false if the thread has ended. */
    public static boolean post(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** The output channel mask for a channel count, or 0 (invalid) for unsupported counts. */
    public static int toChannelMask(int channelCount) {
        switch (channelCount) {
            case 1: return AudioFormat.CHANNEL_OUT_MONO;
            case 2: return AudioFormat.CHANNEL_OUT_STEREO;
            case 3: return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return AudioFormat.CHANNEL_OUT_QUAD;
            case 5: return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7: return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8: return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10: return SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_7POINT1POINT2 : 0;
            case 12: return SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            default: return 0;
        }
    }

    public static AudioFormat audioFormatOf(int sampleRate, int channelMask, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask)
                .setEncoding(encoding).build();
    }

    /** The platform level that brought in an encoding; older encodings need none. */
    public static int getEncodingChannels(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_E_AC3_JOC: return 28;
            case AudioFormat.ENCODING_OPUS: return 30;
            case AudioFormat.ENCODING_PCM_32BIT: return 31;
            case AudioFormat.ENCODING_DTS_UHD_P2: return 34;
            default: return 0;
        }
    }

    /** The PCM encoding for a sample bit depth, or ENCODING_INVALID. */
    public static int search(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8: return AudioFormat.ENCODING_PCM_8BIT;
            case 16: return AudioFormat.ENCODING_PCM_16BIT;
            case 24: return AudioFormat.ENCODING_PCM_24BIT_PACKED;
            case 32: return AudioFormat.ENCODING_PCM_32BIT;
            default: return AudioFormat.ENCODING_INVALID;
        }
    }

    public static String describe(int trackType) {
        switch (trackType) {
            case -2: return "none";
            case -1: return "unknown";
            case 0: return "default";
            case 1: return "audio";
            case 2: return "video";
            case 3: return "text";
            case 4: return "image";
            case 5: return "metadata";
            case 6: return "camera motion";
            default: return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }
}

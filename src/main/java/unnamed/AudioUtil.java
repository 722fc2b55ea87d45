package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Parcel;
import android.util.Log;
import android.webkit.CookieManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

/**
 * Shared static helpers: object identity text, equality, small lists, the crypto compatibility
 * check, HTTP cache headers, and the Vorbis and AAC header readers.
 */
public class AudioUtil {
    /** Shared instance handed to lazy providers. */
    public static final AudioUtil INSTANCE = new AudioUtil();
    public static final AudioUtil KIND_THREE_FACTORY = new AudioUtil();
    public static final byte[] BASE64_MAP =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    /** Set once the device's UI mode service is looked up; null until then. */
    public static UiModeManager uiModeManager;
    /** Whether only FIPS-validated algorithms may run; this build never restricts them. */
    public static final boolean FIPS_ONLY = false;
    private static final List REGISTERED = Collections.synchronizedList(new ArrayList());
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000,
            22050, 16000, 12000, 11025, 8000, 7350};
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static String identityHash(Object obj) {
        return hexAddress(obj);
    }

    /** Text for a continuation: its own toString when it is a dispatched one, else name@address. */
    public static String describe(Object obj) {
        if (obj instanceof DispatchedContinuation) {
            return obj.toString();
        }
        return obj.getClass().getName() + '@' + hexAddress(obj);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The items the collector hands on, one per element of its list, in order. */
    public static List toList(ListCollector collector) {
        return new ArrayList(collector.$this_consumeEach);
    }

    /** Builds track metadata from Vorbis comments of the form NAME=value; others are skipped. */
    public static TrackList toTrackList(List comments) {
        ArrayList entries = new ArrayList();
        for (Object comment : comments) {
            String[] pair = ((String) comment).split("=", 2);
            if (pair.length == 2) {
                entries.add(new VorbisComment(pair[0], pair[1]));
            }
        }
        return entries.isEmpty() ? null : new TrackList(entries);
    }

    /** Records a class whose static set-up has run. */
    public static void register(Class clazz) {
        REGISTERED.add(clazz);
    }

    /**
     * Whether an algorithm of the given kind may run: 1 is one outside FIPS, 2 one that needs a
     * FIPS module when only FIPS algorithms are allowed (none is present here).
     */
    public static boolean isSupported(int kind) {
        return kind == 1 || kind == 2 ? !FIPS_ONLY : true;
    }

    public static boolean supports(int kind) {
        return isSupported(kind);
    }

    public static boolean isVersionAllowed(int kind) {
        return isSupported(kind);
    }

    public static boolean isSupportedVersion(int kind) {
        return isSupported(kind);
    }

    public static void reportError() {
        Log.w("AudioUtil", "Could not handle JSON");
    }

    public static String resolvePackageName(Context context) {
        return context.getPackageName();
    }

    public static String fromContext(Context context) {
        return context.getPackageName();
    }

    /** The WebView cookie manager, or null where WebView is missing or fails to load. */
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    public static CookieManager create() {
        return getCookieManager();
    }

    /** Debug hook called when a coroutine suspends; nothing is tracked in this build. */
    public static void probeSuspended(Continuation continuation) {
    }

    public static void releaseContinuation(Continuation continuation) {
        probeSuspended(continuation);
    }

    /** Throws if the context is a job that is no longer active. */
    public static void ensureContext(CoroutineContext context) {
        if (context instanceof ActivityHandle && !((ActivityHandle) context).isActive()) {
            throw new CancellationException();
        }
    }

    public static HttpCacheEntry toCacheEntry(RawResponse response) {
        return parseCacheEntry(response);
    }

    /**
     * Reads the cache headers of a response: Cache-Control (no-cache and no-store give no entry,
     * max-age and stale-while-revalidate set the lifetimes, must-revalidate drops the stale time),
     * else Expires relative to Date; plus ETag and Last-Modified.
     */
    public static HttpCacheEntry parseCacheEntry(RawResponse response) {
        long now = System.currentTimeMillis();
        Map headers = response.headers == null ? Collections.emptyMap() : response.headers;
        long serverDate = parseDate((String) headers.get("Date"));
        long lastModified = parseDate((String) headers.get("Last-Modified"));
        long expires = parseDate((String) headers.get("Expires"));
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        String cacheControl = (String) headers.get("Cache-Control");
        if (cacheControl != null) {
            hasCacheControl = true;
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                try {
                    if (token.startsWith("max-age=")) {
                        maxAge = Long.parseLong(token.substring(8));
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    }
                } catch (NumberFormatException e) {
                    // A malformed value counts as 0.
                }
                if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        long softExpire = 0;
        long finalExpire = 0;
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            softExpire = now + (expires - serverDate);
            finalExpire = softExpire;
        }
        HttpCacheEntry entry = new HttpCacheEntry();
        entry.body = response.data;
        entry.etag = (String) headers.get("ETag");
        entry.staleAt = softExpire;
        entry.maxAgeMillis = finalExpire;
        entry.fetchedAt = serverDate;
        entry.expiresAt = lastModified;
        entry.headers = headers;
        return entry;
    }

    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(value).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Bits needed to hold the value: 0 for 0, 3 for 5. */
    public static int bitLength(int value) {
        int bits = 0;
        while (value > 0) {
            bits++;
            value >>>= 1;
        }
        return bits;
    }

    /**
     * Checks for a Vorbis header: the type byte then "vorbis". A mismatch returns false when quiet,
     * else throws.
     */
    public static boolean verifyHeader(int headerType, ByteReader data, boolean quiet) throws ParserException {
        if (data.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw ParserException.create(null, "too short header: " + data.bytesLeft());
        }
        if (data.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            }
            throw ParserException.create(null, "expected header type " + Integer.toHexString(headerType));
        }
        if (data.readUnsignedByte() != 'v' || data.readUnsignedByte() != 'o' || data.readUnsignedByte() != 'r'
                || data.readUnsignedByte() != 'b' || data.readUnsignedByte() != 'i' || data.readUnsignedByte() != 's') {
            if (quiet) {
                return false;
            }
            throw ParserException.create(null, "expected characters 'vorbis'");
        }
        return true;
    }

    /**
     * Reads a Vorbis comment header: vendor string, then the counted comments, then (when asked)
     * the framing bit. The result holds the comments.
     */
    public static ServiceHolder2 readCommentHeader(ByteReader data, boolean hasHeader, boolean hasFramingBit)
            throws ParserException {
        if (hasHeader) {
            verifyHeader(3, data, false);
        }
        String vendor = data.readString(data.readUnsignedIntLe());
        int length = 11 + vendor.length();
        int count = data.readUnsignedIntLe();
        length += 4;
        String[] comments = new String[count];
        for (int i = 0; i < count; i++) {
            comments[i] = data.readString(data.readUnsignedIntLe());
            length += 4 + comments[i].length();
        }
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw ParserException.create(null, "framing bit expected to be set");
        }
        return new ServiceHolder2(vendor, comments, length + 1);
    }

    /**
     * Parses an AAC AudioSpecificConfig: object type, sample rate (index or 24-bit value) and
     * channel configuration, giving the codecs string "mp4a.40.N".
     */
    public static AudioMetadata parseConfig(BitReader bits, boolean forceReadToEnd) throws ParserException {
        int objectType = readObjectType(bits);
        int sampleRate = readSampleRate(bits);
        int channelConfig = bits.readBits(4);
        String codecs = "mp4a.40." + objectType;
        if (objectType == 5 || objectType == 29) {
            sampleRate = readSampleRate(bits);
            objectType = readObjectType(bits);
            if (objectType == 22) {
                channelConfig = bits.readBits(4);
            }
        }
        if (forceReadToEnd) {
            switch (objectType) {
                case 1: case 2: case 3: case 4: case 6: case 7: case 17: case 19: case 20: case 21: case 22: case 23:
                    bits.skipBits(1);
                    if (bits.readBit()) {
                        bits.skipBits(14);
                    }
                    boolean extensionFlag = bits.readBit();
                    if (channelConfig == 0) {
                        throw new UnsupportedOperationException();
                    }
                    if (objectType == 6 || objectType == 20) {
                        bits.skipBits(3);
                    }
                    if (extensionFlag) {
                        if (objectType == 22) {
                            bits.skipBits(16);
                        }
                        if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                            bits.skipBits(3);
                        }
                        bits.skipBits(1);
                    }
                    break;
                default:
                    throw ParserException.create(null, "Unsupported audio object type: " + objectType);
            }
            switch (objectType) {
                case 17: case 19: case 20: case 21: case 22: case 23:
                    int epConfig = bits.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException.create(null, "Unsupported epConfig: " + epConfig);
                    }
                    break;
                default:
                    break;
            }
        }
        int channelCount = CHANNEL_COUNTS[channelConfig];
        if (channelCount == -1) {
            throw ParserException.create(null, null);
        }
        return new AudioMetadata(sampleRate, channelCount, codecs);
    }

    private static int readObjectType(BitReader bits) {
        int type = bits.readBits(5);
        return type == 31 ? 32 + bits.readBits(6) : type;
    }

    private static int readSampleRate(BitReader bits) throws ParserException {
        int index = bits.readBits(4);
        if (index == 15) {
            return bits.readBits(24);
        }
        if (index < 13) {
            return SAMPLE_RATES[index];
        }
        throw ParserException.create(null, null);
    }

    /** One NAME=value Vorbis comment as a metadata entry. */
    public static final class VorbisComment implements ParcelableCallback {
        public final String key;
        public final String value;

        public VorbisComment(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public void dispatch(ParcelWriter out) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(value);
        }

        @Override
        public String toString() {
            return "VC: " + key + "=" + value;
        }
    }
}

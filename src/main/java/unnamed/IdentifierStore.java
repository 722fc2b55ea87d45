/*
 * Keeps an identifier and its creation time in a key-value store, in two slots: a plain slot, and
 * a tagged slot used when a referrer is given. load returns the stored id unless it is missing,
 * older than maxAge, or, for a referrer, no longer equal to the id derived from the referrer,
 * suffix and a stored random tag. In those cases generate makes a new id. Derived ids are
 * name-based UUIDs of the joined strings and plain ids are random UUIDs. store writes the current
 * time and the id together, and clear removes both keys of one slot.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.UUID;

public abstract class IdentifierStore {
    public static final String ZERO_UUID = new UUID(0L, 0L).toString();

    public final RequestBuilder4 storage;

    public final ResponseHolder keyStore;

    public final String idKey;

    public final String idKeyTagged;

    public final String expiryKey;

    public final String expiryKeyTagged;

    public final String logTag;

    public IdentifierStore(Context appContext, String idKey, String expiryKey, String logTag) {
        if (RequestBuilder4.instance == null) {
            RequestBuilder4.instance =
                new RequestBuilder4(21, appContext);
        }

        this.storage = RequestBuilder4.instance;
        this.keyStore = ResponseHolder.getInstance(appContext);
        this.idKey = idKey;
        this.idKeyTagged = idKey.concat(StringDecoder.decode(-1086085560006709L));
        this.expiryKey = expiryKey;
        this.expiryKeyTagged = expiryKey.concat(StringDecoder.decode(-1086102739875893L));
        this.logTag = logTag;
    }

    /**
     * Age works as follows: with maxAge 1,000 and a stored time of 5,000, a current time of 6,000
     * regenerates, while 5,999 returns the stored id.
     */
    public final RequestBuilder4 load(
        String referrer,
        String suffix,
        long maxAge,
        boolean allowMissing
    ) throws IOException {
        String taggedKey = idKeyTagged;
        RequestBuilder4 prefsStore = storage;

        if (referrer != null) {
            try {
                UUID.fromString(referrer);
            } catch (IllegalArgumentException e) {
                // A referrer that is not UUID text gives an empty result with no id rather than an
                // exception, and so does a referrer equal to the all-zero UUID.
                return new RequestBuilder4(20);
            }

            if (!referrer.equals(ZERO_UUID)) {
                String storedId =
                    prefsStore.prefs
                        .getString(taggedKey, null);
                String metaTag =
                    prefsStore.prefs
                        .getString(StringDecoder.decode(-1086519351703605L), null);
                // Regenerating here needs both a stored id and a stored tag. If either is missing,
                // this check is skipped and only the age rules decide.
                if (storedId != null && metaTag != null && !storedId
                    .equals(computeId(referrer, suffix, metaTag))) {
                    return generate(referrer, suffix);
                }
            } else {
                return new RequestBuilder4(20);
            }
        }

        boolean tagged = referrer != null;
        long metaTag = System.currentTimeMillis();

        if (metaTag < 0L) {
            throw new IllegalStateException(logTag.concat(StringDecoder.decode(-1086592366147637L)));
        }

        String expiryRef = tagged ? expiryKeyTagged : expiryKey;
        long timestamp = prefsStore.prefs.getLong(expiryRef, -1L);

        if (timestamp != -1L) {
            // A stored time in the future is reset to now, so moving the clock backwards restarts
            // the age count instead of keeping the id indefinitely.
            if (metaTag < timestamp) {
                prefsStore.put(
                    metaTag,
                    tagged ? expiryKeyTagged : expiryKey
                );
            } else if (metaTag >= timestamp + maxAge) {
                return generate(referrer, suffix);
            }
        }

        String dataPath = !tagged ? idKey : taggedKey;
        String storedId = prefsStore.prefs.getString(dataPath, null);

        // With allowMissing set, a missing id comes back as null along with the stored time, which
        // is -1 when none exists.
        if (storedId == null && !allowMissing) {
            return generate(referrer, suffix);
        } else {
            String key = tagged ? expiryKeyTagged : expiryKey;
            // The time is read from the store again, so it reflects any reset made above.
            return new RequestBuilder4(
                20,
                storedId,
                Instant.ofEpochMilli(
                    prefsStore.prefs
                        .getLong(key, -1L)));
        }
    }

    public final RequestBuilder4 generate(String referrer, String suffix) throws IOException {
        if (referrer == null) {
            return store(UUID.randomUUID().toString(), false);
        } else {
            String metaTag = UUID.randomUUID().toString();
            // The fresh tag is saved before the derived id, so later loads can recompute the id
            // and compare.
            storage.put(metaTag, StringDecoder.decode(-1087395525031989L));
            return store(computeId(referrer, suffix, metaTag), true);
        }
    }

    public final RequestBuilder4 store(String id, boolean tagged) throws IOException {
        long metaTag = System.currentTimeMillis();

        if (metaTag < 0L) {
            throw new IllegalStateException(logTag.concat(StringDecoder.decode(-1086918783662133L)));
        }

        Long expiryRef = metaTag;
        String dataPath = !tagged ? expiryKey : expiryKeyTagged;
        RequestBuilder4 prefsStore = storage;
        // The timestamp is written before the id, both into the slot chosen by tagged.
        prefsStore.put((Object) expiryRef, dataPath);
        String key = tagged ? idKeyTagged : idKey;
        prefsStore.put(id, key);
        Instant timestamp = Instant.ofEpochMilli(metaTag);
        return new RequestBuilder4(20, id, timestamp);
    }

    public final void clear(boolean tagged) {
        String expiryRef = tagged ? expiryKeyTagged : expiryKey;
        RequestBuilder4 prefsStore = storage;
        prefsStore.remove(expiryRef);
        String key = tagged ? idKeyTagged : idKey;
        prefsStore.remove(key);
    }

    /**
     * nameUUIDFromBytes gives an MD5-based UUID, so the same three strings always give the same
     * id. A null suffix or payload throws IllegalArgumentException, with a message built from the
     * log tag and from which inputs are null.
     */
    public final String computeId(String path, String suffix, String payload) {
        if (suffix != null && payload != null) {
            String key = path + suffix + payload;
            Charset utf8 = StandardCharsets.UTF_8;
            byte[] bytes = key.getBytes(utf8);
            String report = UUID.nameUUIDFromBytes(bytes).toString();
            return report;
        }
        StringBuilder sb = new StringBuilder();
        TextUtil.appendDecoded(sb, logTag, -1085522919290933L);

        String field = suffix == null
            ? StringDecoder.decode(-1085355415566389L)
            : StringDecoder.decode(-1085458494781493L);

        TextUtil.appendDecoded(sb, field, -1085376890402869L);

        String value1 = payload == null
            ? StringDecoder.decode(-1085437019945013L)
            : StringDecoder.decode(-1086046905301045L);

        sb.append(value1);
        String errorMessage = sb.toString();
        throw new IllegalArgumentException(errorMessage);
    }
}

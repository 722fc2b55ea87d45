/*
 * Parses one JSON object from a JsonReader into a fixed set of ad response settings. The
 * constructor reads each name in the object once and matches it against decoded keys. Recognized
 * names overwrite local defaults, and several are read only when a shared flag in SharedDefaults
 * is on; otherwise their values are skipped. After the closing brace, the locals are copied into
 * final fields, and the refresh interval and cache TTL may be replaced by global overrides. The
 * reader must be positioned at the start of an object, and the constructor consumes it through its
 * matching end.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseConfig {

    /**
     * Raw list filled by StringDecoder.readList; it stays an empty immutable list when the key
     * never appears.
     */
    public final List experimentIds;
    public final int count;
    /**
     * Set to -1 when RefreshFlags.disabled is on. Otherwise it is DefaultPolicy.DEFAULT_TIMEOUT if
     * that is above -1, and the parsed value in any other case, which is itself -1 when absent.
     */
    public final int refreshInterval;
    public final String appId;
    public final String sessionId;
    /** The id this response is reported by: the session id the server gave it. */
    public final String responseId;
    public final int durationSeconds;
    public final long timeoutMillis;
    /**
     * Null unless the nested-object flag is on and the matching key holds a JSON object; its
     * threadName then carries the nested string field.
     */
    public final HandlerFactory2 mediation;
    public final boolean enabled;
    public final String contentUrl;
    /**
     * An empty Bundle unless the extras flag is on and the value converts to a non-null Bundle.
     */
    public final Bundle extras;
    public final String publisherId;
    public final String targetId;
    public final String adSlotId;
    public final JSONObject metadata;
    public final JSONObject settings;
    public final String debugInfo;
    /**
     * At least 1 from the parsed value, unless CacheFlags.ttlOverride is positive.
     */
    public final int cacheTtl;
    /**
     * Both this and expiry hold -1 when the timeouts object is absent, disabled by its flag, or
     * holds a value outside the long range.
     */
    public final long loadTimeout;
    public final long expiry;

    /**
     * A recognized key whose value has the wrong token type throws out of the reader, except in
     * the extras and timeouts branches, which catch their own failures.
     */
    public AdResponseConfig(JsonReader reader) throws IOException, JSONException {
        List ids = Collections.emptyList();
        Bundle extrasBundle = new Bundle();
        JSONObject metadataObject = new JSONObject();
        JSONObject settingsObject = new JSONObject();
        reader.beginObject();
        // These decoded strings are the defaults for the string fields and are replaced only when
        // the matching key is read.
        String debug = StringDecoder.decode(-998485407037493L);
        String slotId = StringDecoder.decode(-998489702004789L);
        String target = StringDecoder.decode(-998493996972085L);
        String publisher = StringDecoder.decode(-998498291939381L);
        String content = StringDecoder.decode(-998502586906677L);
        String session = StringDecoder.decode(-998506881873973L);
        String app = StringDecoder.decode(-998511176841269L);
        HandlerFactory2 mediationInfo = null;
        long timeout = 0L;
        int countValue = 0;
        // -1 here and in the two long locals below marks a value as unset. ttl starts at 1, the
        // smallest value the clamp allows.
        int refresh = -1;
        int ttl = 1;
        long expiryValue = -1L;
        long loadTimeoutValue = -1L;
        int duration = 0;
        boolean enabledValue = false;

        // Each pass must consume exactly one value, either by reading it or by skipValue, so the
        // next nextName lines up. When a key repeats, the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (Objects.equals(name, StringDecoder.decode(-998515471808565L))) {
                ids = StringDecoder.readList(reader);
            } else if (StringDecoder.decode(-998567011416117L).equals(name)) {
                countValue = reader.nextInt();
            } else if (Objects.equals(name, StringDecoder.decode(-999189781674037L))) {
                refresh = reader.nextInt();
            } else if (StringDecoder.decode(-999331515594805L).equals(name)) {
                app = reader.nextString();
            } else if (StringDecoder.decode(-999387350169653L).equals(name)) {
                session = reader.nextString();
            } else if (StringDecoder.decode(-998957853440053L).equals(name)) {
                enabledValue = reader.nextBoolean();
            } else if (StringDecoder.decode(-999000803113013L).equals(name)) {
                duration = reader.nextInt();
            } else if (StringDecoder.decode(-999060932655157L).equals(name)) {
                timeout = reader.nextLong();
            } else {
                ConfigFlag nestedFlag = AppConfig.nestedObjectFlag;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                // All three conditions must hold. If the name matches but the value is not an
                // object, the name falls through to the later checks and ends in skipValue.
                if ((Boolean) defaults.flags.get(nestedFlag) && StringDecoder.decode(
                        -999095292393525L).equals(name) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                    mediationInfo = new HandlerFactory2();
                    reader.beginObject();
                    String nestedValue = StringDecoder.decode(-998408097626165L);

                    while (reader.hasNext()) {
                        String nestedName = reader.nextName();
                        // The hash check picks a candidate name cheaply and the equals call
                        // confirms it. Index 0 reads an int and discards it, index 1 keeps a
                        // string, and -1 skips the value.
                        int hashCode = nestedName.hashCode();
                        int fieldIndex;
                        if (hashCode != -1724546052) {
                            if (hashCode == 3059181 && nestedName.equals(
                                    StringDecoder.decode(-998412392593461L))) {
                                fieldIndex = 0;
                            } else {
                                fieldIndex = -1;
                            }
                        } else if (nestedName.equals(
                                StringDecoder.decode(-998433867429941L))) {
                            fieldIndex = 1;
                        } else {
                            fieldIndex = -1;
                        }

                        if (fieldIndex != 0) {
                            if (fieldIndex != 1) {
                                reader.skipValue();
                            } else {
                                nestedValue = reader.nextString();
                            }
                        } else {
                            // The int is consumed only to advance the reader; nothing keeps it.
                            reader.nextInt();
                        }
                    }

                    reader.endObject();
                    // If the nested string key never appears, threadName gets the decoded default
                    // set before this loop.
                    mediationInfo.threadName = nestedValue;
                } else if (StringDecoder.decode(-999151126968373L).equals(name)) {
                    content = reader.nextString();
                } else {
                    FlagValues flags = defaults.flags;
                    if ((Boolean) flags.get(AppConfig.extraBooleanFlag)
                            && Objects.equals(name,
                            StringDecoder.decode(-997557694101557L))) {
                        // The boolean is read only to move past it; no field stores it.
                        reader.nextBoolean();
                    } else if (StringDecoder.decode(-997699428022325L).equals(name)) {
                        debug = reader.nextString();
                    } else if (StringDecoder.decode(-997291406129205L).equals(name)) {
                        if ((Boolean) flags.get(AppConfig.extrasBundleFlag)) {
                            try {
                                // A null result from toBundle leaves the empty default Bundle in
                                // place.
                                Bundle parsed = StringDecoder.toBundle(StringDecoder.readJsonObject(reader));
                                if (parsed != null) {
                                    extrasBundle = parsed;
                                }
                            } catch (JSONException | IOException e) {
                                // an unreadable value keeps the default
                            } catch (IllegalStateException e) {
                                // After an IllegalStateException the value is skipped so that the
                                // loop can continue with the next name.
                                reader.skipValue();
                            }
                        } else {
                            reader.skipValue();
                        }
                    } else if (StringDecoder.decode(-997381600442421L).equals(name)) {
                        if ((Boolean) flags.get(AppConfig.idStringsFlag)) {
                            target = reader.nextString();
                        } else {
                            reader.skipValue();
                        }
                    } else if (StringDecoder.decode(-997458909853749L).equals(name)) {
                        if ((Boolean) flags.get(AppConfig.idStringsFlag)) {
                            publisher = reader.nextString();
                        } else {
                            reader.skipValue();
                        }
                    } else {
                        ConfigFlag metaFlag = AppConfig.metadataFlag;
                        if ((Boolean) flags.get(metaFlag)
                                && Objects.equals(name,
                                StringDecoder.decode(-997514744428597L))) {
                            slotId = reader.nextString();
                        } else if ((Boolean) flags.get(metaFlag)
                                && Objects.equals(name,
                                StringDecoder.decode(-998128924751925L))) {
                            metadataObject = StringDecoder.readJsonObject(reader);
                        } else if (Objects.equals(name,
                                StringDecoder.decode(-998206234163253L))) {
                            // Math.max clamps low values, so 0 or -5 become 1 and 30 stays 30.
                            ttl = Math.max(1, reader.nextInt());
                        } else if ((Boolean) flags.get(AppConfig.settingsObjectFlag)
                                && Objects.equals(name,
                                StringDecoder.decode(-998305018411061L))) {
                            settingsObject = StringDecoder.readJsonObject(reader);
                        } else if ((Boolean) flags.get(AppConfig.timeoutsFlag)
                                && Objects.equals(name,
                                StringDecoder.decode(-997892701550645L))) {
                            try {
                                Bundle timeouts = StringDecoder.toBundle(StringDecoder.readJsonObject(reader));
                                if (timeouts != null) {
                                    // Bundle.getDouble returns 0.0 for a missing key, so an absent
                                    // entry gives 0 rather than -1.
                                    double value = timeouts.getDouble(StringDecoder.decode(-997957126060085L));
                                    // values outside the long range are treated as unset
                                    if (!(value > 9.223372036854776E18D) && !(value < -9.223372036854776E18D)) {
                                        // The cast truncates toward zero, so 2500.7 becomes 2500.
                                        // NaN fails both comparisons and casts to 0.
                                        loadTimeoutValue = (long) value;
                                    } else {
                                        loadTimeoutValue = -1L;
                                    }

                                    value = timeouts.getDouble(StringDecoder.decode(-998004370700341L));
                                    if (!(value > 9.223372036854776E18D) && !(value < -9.223372036854776E18D)) {
                                        expiryValue = (long) value;
                                    } else {
                                        expiryValue = -1L;
                                    }
                                }
                            } catch (JSONException | IOException e) {
                                // an unreadable value keeps the defaults
                            } catch (IllegalStateException e) {
                                reader.skipValue();
                            }
                        } else {
                            // Any name not matched above, or matched while its flag is off, is
                            // skipped here.
                            reader.skipValue();
                        }
                    }
                }
            }
        }

        // The reader is left just after this object, ready for the caller's next token.
        reader.endObject();
        this.experimentIds = ids;
        this.count = countValue;
        if ((Boolean) RefreshFlags.disabled.getValue()) {
            this.refreshInterval = -1;
        } else {
            Key2 timeouts = DefaultPolicy.DEFAULT_TIMEOUT;
            // For example, an override of 30 gives 30 whatever the response says, while an
            // override of -1 falls back to the parsed value.
            if ((Long) timeouts.getValue() > -1L) {
                this.refreshInterval = ((Long) timeouts.getValue()).intValue();
            } else {
                this.refreshInterval = refresh;
            }
        }

        this.appId = app;
        this.sessionId = session;
        this.responseId = session;
        this.durationSeconds = duration;
        this.timeoutMillis = timeout;
        this.mediation = mediationInfo;
        this.enabled = enabledValue;
        this.contentUrl = content;
        this.extras = extrasBundle;
        this.publisherId = publisher;
        this.targetId = target;
        this.adSlotId = slotId;
        this.metadata = metadataObject;
        this.settings = settingsObject;
        this.debugInfo = debug;
        Key2 ttlOverride = CacheFlags.ttlOverride;
        // A positive override wins over the parsed value: an override of 600 gives 600 even if the
        // response said 5. An override of 0 keeps the clamped parsed ttl. intValue truncates the
        // long to an int.
        this.cacheTtl = ((Long) ttlOverride.getValue()).longValue() > 0L
                ? ((Long) ttlOverride.getValue()).intValue() : ttl;
        this.loadTimeout = loadTimeoutValue;
        this.expiry = expiryValue;
    }
}

/*
 * Fills a Bundle, or a JSONObject for the default case, with request data; `type` selects what is
 * written. The untyped primary and secondary objects are cast differently in each branch, so
 * callers must pair each type with matching objects or a ClassCastException follows. Type 0 adds
 * signal, readiness and cache data from a bundle task. Type 1 stores two JSON objects as strings.
 * Type 2 runs fillRequestBundle with a task and slot sizes. Type 3 stores a string and a nested
 * bundle. Any other type writes two strings into a nested JSON object.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BundleFiller implements BundleWriter3 {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public BundleFiller(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Copies the task's request settings into the bundle, resets the cached per-key data when the
     * installed app version is newer, and then adds the cached array for the request key. It also
     * adds consent, session and mute-related values.
     */
    private final void fillRequestBundle(Object target) {
        SwitchTask task = (SwitchTask) this.primary;
        ArrayList slotSizes = (ArrayList) this.secondary;
        Bundle bundle = (Bundle) target;
        task.getClass();
        bundle.putInt(StringDecoder.d(-680241215305781L), 3);
        bundle.putStringArrayList(StringDecoder.d(-680305639815221L), slotSizes);
        bundle.putStringArrayList(StringDecoder.d(-678729386817589L), ((RequestConfig3) task.settings).placements);
        Object en;
        // The boolean and the filler string are added only when config.type is above 3. For
        // example, type 4 adds both, while type 3 adds neither. Priorities outside 1 to 4 use the
        // default string.
        if (((RequestConfig3) task.settings).config.type > 3) {
            bundle.putBoolean(StringDecoder.d(-678832466032693L), true);
            String fillerType;
            switch (((RequestConfig3) task.settings).config.priority) {
                case 1:  fillerType = StringDecoder.d(-1010730358798389L);
                    // Each case compares its chosen string with one fixed sentinel and skips the
                    // put when they are equal, so a value matching the sentinel never reaches the
                    // bundle.
                    if (StringDecoder.d(-678454508910645L).equals(fillerType)) break;
                    bundle.putString(StringDecoder.d(-678488868649013L), fillerType);
                    break;
                case 2:  fillerType = StringDecoder.d(-678085141723189L);
                    if (StringDecoder.d(-678454508910645L).equals(fillerType)) break;
                    bundle.putString(StringDecoder.d(-678488868649013L), fillerType);
                    break;
                case 3:  fillerType = StringDecoder.d(-678046487017525L);
                    if (StringDecoder.d(-678454508910645L).equals(fillerType)) break;
                    bundle.putString(StringDecoder.d(-678488868649013L), fillerType);
                    break;
                case 4:  fillerType = StringDecoder.d(-678016422246453L);
                    if (StringDecoder.d(-678454508910645L).equals(fillerType)) break;
                    bundle.putString(StringDecoder.d(-678488868649013L), fillerType);
                    break;
                default: fillerType = StringDecoder.d(-678420149172277L);
                    if (StringDecoder.d(-678454508910645L).equals(fillerType)) break;
                    bundle.putString(StringDecoder.d(-678488868649013L), fillerType);
                    break;
            }
        }
        // This uses the same sentinel-skip pattern keyed on config.count, with 0, 1 and 2 mapped
        // to strings and any other count taking the default.
        switch (((RequestConfig3) task.settings).config.count) {
            case 0:  en = StringDecoder.d(-677999242377269L);
                if (StringDecoder.d(-678630602569781L).equals(en)) break;
                bundle.putString(StringDecoder.d(-678664962308149L), (String)en);
                break;
            case 1:  en = StringDecoder.d(-677960587671605L);
                if (StringDecoder.d(-678630602569781L).equals(en)) break;
                bundle.putString(StringDecoder.d(-678664962308149L), (String)en);
                break;
            case 2:  en = StringDecoder.d(-677917637998645L);
                if (StringDecoder.d(-678630602569781L).equals(en)) break;
                bundle.putString(StringDecoder.d(-678664962308149L), (String)en);
                break;
            default: en = StringDecoder.d(-678596242831413L);
                if (StringDecoder.d(-678630602569781L).equals(en)) break;
                bundle.putString(StringDecoder.d(-678664962308149L), (String)en);
                break;
        }
        bundle.putBoolean(StringDecoder.d(-679322092304437L), ((RequestConfig3) task.settings).config.flagged);
        bundle.putBoolean(StringDecoder.d(-679420876552245L), ((RequestConfig3) task.settings).config.active);
        // The verified flag and the code are sent only when the code is nonzero, and they are sent
        // together.
        if (((RequestConfig3) task.settings).config.code != 0) {
            bundle.putBoolean(StringDecoder.d(-679489596028981L), ((RequestConfig3) task.settings).config.verified);
            bundle.putInt(StringDecoder.d(-678978494920757L), ((RequestConfig3) task.settings).config.code);
        }
        PackageInfo pkgInfo = (PackageInfo) task.context;
        // A missing PackageInfo gives version 0, which does not count as newer unless the stored
        // version is negative.
        int currentVer = pkgInfo == null ? 0 : pkgInfo.versionCode;
        PrefsStore store = (PrefsStore) task.state;
        // Every read or write of the store first calls waitForLoad and then takes store.lock.
        store.waitForLoad();
        int storedVer;
        synchronized (store.lock) {
            storedVer = store.cachedVersion;
        }
        if (currentVer > storedVer) {
            // A newer app version drops the cached per-key data and stores the new version code
            PrefsStore s1 = (PrefsStore) task.state;
            s1.waitForLoad();
            synchronized (s1.lock) {
                s1.jsonStore = new JSONObject();
                SharedPreferences.Editor editor = s1.editor;
                if (editor != null) {
                    editor.remove(StringDecoder.d(-204393198647349L));
                    s1.editor.apply();
                }
                s1.persistAsync();
            }
            PrefsStore s3 = (PrefsStore) task.state;
            s3.waitForLoad();
            synchronized (s3.lock) {
                // The version is written only if it still differs, so a concurrent caller that
                // already stored it causes no second write. Example: with 5 stored and 7
                // installed, the JSON store is emptied, its key is removed, and 7 is stored.
                if (s3.cachedVersion != currentVer) {
                    s3.cachedVersion = currentVer;
                    SharedPreferences.Editor editor = s3.editor;
                    if (editor != null) {
                        editor.putInt(StringDecoder.d(-202619377154101L), currentVer);
                        s3.editor.apply();
                    }
                    s3.persistAsync();
                }
            }
        }
        PrefsStore s2 = (PrefsStore) task.state;
        s2.waitForLoad();
        String diagStr = null;
        JSONObject diag;
        synchronized (s2.lock) {
            // After a reset, this is the fresh empty object, so no array is found and nothing is
            // added below.
            diag = s2.jsonStore;
        }
        if (diag != null) {
            // optJSONArray yields null for an absent or non-array value, which adds nothing. An
            // empty array is still sent as "[]" because that string is not empty.
            JSONArray arr = diag.optJSONArray(((RequestConfig3) task.settings).key);
            if (arr != null) {
                diagStr = arr.toString();
            }
        }
        if (!TextUtils.isEmpty(diagStr)) {
            bundle.putString(StringDecoder.d(-679017149626421L), diagStr);
        }
        int rc = ((RequestConfig3) task.settings).adCount;
        // Ad counts of 0 and 1 are left out; only 2 and above are sent.
        if (rc > 1) {
            bundle.putInt(StringDecoder.d(-679124523808821L), rc);
        }
        ConsentInfo consentInfo = ((RequestConfig3) task.settings).consent;
        // A non-empty consent value is sent as-is under its own key. Otherwise a string is chosen
        // from the other consent fields. Below version 2, mode 1 and mode 2 have their own
        // strings, and any other mode is logged as an error and gets a fallback. From version 2
        // on, type 2 and type 3 have their own strings, and any other type gets the default. In
        // every branch the trailing boolean is set to true.
        if (consentInfo != null) {
            if (TextUtils.isEmpty(consentInfo.value)) {
                String consentStr;
                if (consentInfo.version < 2) {
                    int consentMode = consentInfo.mode;
                    if (consentMode != 1) {
                        if (consentMode != 2) {
                            StringBuilder sb = new StringBuilder();
                            StringHelpers.appendInt(-678226875643957L, sb, consentMode);
                            Logger2.logError(sb.append(StringDecoder.d(-678364314597429L)).toString());
                            consentStr = StringDecoder.d(-677861803423797L);
                        } else {
                            consentStr = StringDecoder.d(-677870393358389L);
                        }
                    } else {
                        consentStr = StringDecoder.d(-677878983292981L);
                    }
                } else {
                    switch (consentInfo.type) {
                        case 2:  consentStr = StringDecoder.d(-678218285709365L);
                            break;
                        case 3:  consentStr = StringDecoder.d(-678209695774773L);
                            break;
                        default: consentStr = StringDecoder.d(-679176063416373L);
                            break;
                    }
                }
                bundle.putString(StringDecoder.d(-679184653350965L), consentStr);
            } else {
                bundle.putString(StringDecoder.d(-677887573227573L), consentInfo.value);
            }
            bundle.putBoolean(StringDecoder.d(-679214718122037L), true);
        }
        if (((RequestConfig3) task.settings).getSessionBinder() != null) {
            bundle.putBoolean(StringDecoder.d(-677591220484149L), true);
        }
        // With this option on, enabled and level are always sent. The nested flag bundle is added
        // only when the inner config object exists.
        if (((Boolean) SharedDefaults.INSTANCE.options.get(FlagKeys.SEND_MUTE_FLAGS)).booleanValue()) {
            if (((RequestConfig3) task.settings).config.config != null) {
                Bundle inner = new Bundle();
                inner.putBoolean(StringDecoder.d(-677711479568437L), ((RequestConfig3) task.settings).config.config.primaryFlag);
                inner.putBoolean(StringDecoder.d(-677758724208693L), ((RequestConfig3) task.settings).config.config.tertiaryFlag);
                inner.putBoolean(StringDecoder.d(-677307752642613L), ((RequestConfig3) task.settings).config.config.secondaryFlag);
                bundle.putBundle(StringDecoder.d(-677410831857717L), inner);
            }
            bundle.putBoolean(StringDecoder.d(-677436601661493L), ((RequestConfig3) task.settings).config.enabled);
            bundle.putInt(StringDecoder.d(-677531090942005L), ((RequestConfig3) task.settings).config.level);
        }
    }

    @Override
    public final void apply(Object target) {
        Bundle extras;
        switch (this.type) {
            case 0: {
                AdRequestBundleTask task = (AdRequestBundleTask) this.primary;
                extras = (Bundle) this.secondary;
                Bundle bundle = (Bundle) target;
                task.getClass();
                SharedDefaults db = SharedDefaults.INSTANCE;
                // USE_EXTRAS_BUNDLE takes precedence and sends the given extras. Otherwise the
                // slot is registered and a signal bundle is built. With USE_SIGNAL_BUNDLE on,
                // those two steps run under the class-wide lock; with it off, they run without any
                // lock.
                if (((Boolean) db.options.get(FlagKeys.USE_EXTRAS_BUNDLE)).booleanValue()) {
                    bundle.putBundle(StringDecoder.d(-685837557692469L), extras);
                } else if (((Boolean) db.options.get(FlagKeys.USE_SIGNAL_BUNDLE)).booleanValue()) {
                    synchronized (AdRequestBundleTask.LOCK) {
                        task.registrar.registerSlot(task.config.requestId);
                        bundle.putBundle(StringDecoder.d(-685721593575477L), task.signalCollector.buildBundle());
                    }
                } else {
                    task.registrar.registerSlot(task.config.requestId);
                    bundle.putBundle(StringDecoder.d(-685790313052213L), task.signalCollector.buildBundle());
                }
                bundle.putString(StringDecoder.d(-685906277169205L), task.type);
                // The secondary key is sent only while readiness is not ready. The boolean after
                // it reports the same not-ready state, but from a second isReady call.
                if (!task.readiness.isReady()) {
                    bundle.putString(StringDecoder.d(-685940636907573L), task.secondaryKey);
                }
                bundle.putBoolean(StringDecoder.d(-685987881547829L), !task.readiness.isReady());
                if (((Boolean) db.options.get(FlagKeys.ENCODE_HOST)).booleanValue()) {
                    // A runtime or remote failure in the app id lookup is logged and only leaves
                    // this key out; the rest of the bundle is still filled.
                    try {
                        bundle.putString(StringDecoder.d(-686069485926453L),
                                AppGlobals.INSTANCE.browserUtils.getAppIdFromMetadata(task.context));
                    } catch (RuntimeException | RemoteException e) {
                        AppGlobals.INSTANCE.diagnostics.logException(StringDecoder.d(-684209765087285L), e);
                    }
                }
                // Cache data is sent only for a non-null request key. A key absent from the maps
                // sends -1 for the pending value and 0 for the entry count.
                if (task.config.key != null) {
                    Bundle requestData2 = new Bundle();
                    CacheRegistry reg = task.cache;
                    RequestConfig3 rc = task.config;
                    String key = StringDecoder.d(-685554089850933L);
                    String ts = rc.key;
                    Long cached = (Long) reg.pending.get(ts);
                    requestData2.putLong(key, cached == null ? -1L : cached.longValue());
                    CacheRegistry reg2 = task.cache;
                    RequestConfig3 rc2 = task.config;
                    String key2 = StringDecoder.d(-685579859654709L);
                    String ss = rc2.key;
                    Integer cached2 = (Integer) reg2.entriesByKey.get(ss);
                    requestData2.putInt(key2, cached2 == null ? 0 : cached2.intValue());
                    bundle.putBundle(StringDecoder.d(-685597039523893L), requestData2);
                }
                // The counter is read twice, and only a positive count is sent.
                if (((Boolean) db.options.get(FlagKeys.SEND_CACHE_COUNT)).booleanValue() &&
                    AppGlobals.INSTANCE.diagnostics.requestCounter.get() > 0) {
                    bundle.putInt(StringDecoder.d(-685700118738997L),
                        AppGlobals.INSTANCE.diagnostics.requestCounter.get());
                }
                return;
            }
            case 1: {
                Bundle bundle = (Bundle) target;
                JSONObject first = (JSONObject) this.primary;
                // A null JSON object is skipped, so either, both or neither string may be present.
                if (first != null) {
                    bundle.putString(StringDecoder.d(-683325001824309L), first.toString());
                }
                JSONObject second = (JSONObject) this.secondary;
                if (second != null) {
                    bundle.putString(StringDecoder.d(-682809605748789L), second.toString());
                }
                return;
            }
            case 2:
                fillRequestBundle(target);
                return;
            case 3: {
                Bundle bundle = (Bundle) target;
                bundle.putString(StringDecoder.d(-1010107588540469L), (String) this.primary);
                // Secondary must be a non-null Bundle, because isEmpty is called on it. An empty
                // bundle is left out.
                Bundle dest = (Bundle) this.secondary;
                if (!dest.isEmpty()) {
                    bundle.putBundle(StringDecoder.d(-1010124768409653L), dest);
                }
                return;
            }
            default: {
                JSONObject json = (JSONObject) target;
                try {
                    // The helper supplies the nested object under a fixed key. A JSONException is
                    // only logged verbosely, so a put made before the failure stays in the JSON.
                    JSONObject result = StringDecoder.getOrCreateJsonObject(StringDecoder.d(-1019973128419381L), json);
                    result.put(StringDecoder.d(-1019990308288565L), (String) this.primary);
                    result.put(StringDecoder.d(-1020024668026933L), (String) this.secondary);
                } catch (JSONException e) {
                    Logger2.logVerbose(StringDecoder.d(-1020071912667189L));
                }
                return;
            }
        }
    }
}

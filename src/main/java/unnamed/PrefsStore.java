/*
 * Keeps an in-memory copy of persisted settings and mirrors each change to SharedPreferences. load
 * starts a background task; until it finishes, most accessors block in waitForLoad for at most one
 * second and then go on with whatever the fields hold. Fields are read and written under lock.
 * Setters update the field, write it through editor when one exists, apply, and then queue
 * persistAsync on the background executor. Several setters return early when the value is
 * unchanged, and some are switched off by SharedDefaults options.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrefsStore {
    /**
     * Guards every field access below; load checks prefs under it, and getState runs its listeners
     * while holding it.
     */
    public final Object lock = new Object();
    /**
     * Runnables that getState runs, in list order, each time the state reports it has expired.
     */
    public final ArrayList listeners = new ArrayList();
    public JSONObject jsonStore;
    public SharedPreferences prefs;
    /**
     * While null, setters change only the in-memory field and still call persistAsync.
     */
    public SharedPreferences.Editor editor;
    /**
     * Null until load submits its task; waitForLoad treats null as nothing to wait for.
     */
    public PendingFuture loadFuture;
    public boolean loaded;
    public PollingThread cachedState;
    public boolean enabledFlag;
    public boolean flagStored;
    public String label;
    public int cachedVersion;
    public JsonConfig4 state;
    public long lastLoad;
    public long sessionTime;
    public int bucketIndex;
    public int retryCount;
    public Set flags;
    public boolean userFlag;
    public boolean visibleFlag;
    public String sessionId;
    public String pendingId;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public int counterValue;
    public String secondaryId;
    public String advertisingId;
    public int pendingVersion;
    public long longValue;
    public final BackgroundCallback4 sdkList = new BackgroundCallback4();
    public String userId;
    public String adId;
    public boolean optOut;
    public boolean consentFlag;
    public boolean enabled;
    public long lastUpdateTime;
    public long lastCheckTime;
    public int updateCount;
    public int sessionCount;
    public int sessionLimit;
    public int mode;
    /** The signal manager's saved state, a JSON object. */
    public String storedState = "{}";
    public String appVersion;
    public String token;
    public String tag;

    /**
     * Defaults that stay in effect until the load changes them; a cachedVersion of -1 is also what
     * setCachedVersion expresses by removing its key.
     */
    public PrefsStore() {
        cachedState = null;
        enabledFlag = true;
        flagStored = true;
        label = StringDecoder.decode(-207610129152053L);
        cachedVersion = -1;
        state = new JsonConfig4(StringDecoder.decode(-207623014053941L), 0L);
        lastLoad = 0L;
        sessionTime = 0L;
        bucketIndex = -1;
        retryCount = 0;
        flags = Collections.emptySet();
        jsonStore = new JSONObject();
        userFlag = true;
        visibleFlag = true;
        sessionId = null;
        pendingId = StringDecoder.decode(-207627309021237L);
        secondaryFlag = false;
        secondaryId = StringDecoder.decode(-207631603988533L);
        advertisingId = StringDecoder.decode(-207635898955829L);
        pendingVersion = -1;
        counterValue = -1;
        longValue = 0L;
    }

    /**
     * Records version and, when an editor exists, stores it; -1 removes the key instead.
     * persistAsync runs in both cases, even without an editor, and unlike most setters this one
     * writes even when the value is unchanged.
     */
    public final void setCachedVersion(int version) {
        waitForLoad();
        synchronized (lock) {
            cachedVersion = version;
            if (editor == null) {
                persistAsync();
                return;
            }
            if (version == -1) {
                editor.remove(StringDecoder.decode(-203164838000693L));
            } else {
                editor.putInt(StringDecoder.decode(-203285097084981L), version);
            }
            editor.apply();
            persistAsync();
        }
    }

    public final void setAdvertisingId(String id) {
        // When the option is off the call returns at once, without waiting for the load or storing
        // anything.
        boolean serviceEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.ADVERTISING_ID_STORAGE_ENABLED);
        if (!serviceEnabled) {
            return;
        }
        waitForLoad();
        synchronized (lock) {
            // Only a changed id is stored and persisted; an equal one leaves everything as it is.
            if (!advertisingId.equals(id)) {
                advertisingId = id;
                if (editor != null) {
                    editor.putString(StringDecoder.decode(-202920024864821L), id);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }

    /**
     * Changes only the in-memory flag; nothing goes to the editor, but persistAsync still runs.
     */
    public final void setEnabled(boolean enabled) {
        waitForLoad();
        synchronized (lock) {
            enabledFlag = enabled;
            persistAsync();
        }
    }

    public final void setFlagStored(boolean value) {
        waitForLoad();
        synchronized (lock) {
            if (value != flagStored) {
                flagStored = value;
                if (editor != null) {
                    editor.putBoolean(StringDecoder.decode(-203010219178037L), value);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }

    /**
     * Writes the flag and an expiry of now plus the CONSENT_TTL_MS option; for example, a TTL of
     * 3600000 ms written at time T stores T + 3600000. No field changes in memory, and both values
     * are written on every call.
     */
    public final void setConsentTimestamp(boolean sessionFeature) {
        waitForLoad();
        synchronized (lock) {
            long now = System.currentTimeMillis();
            long expires = now + (Long) SharedDefaults.INSTANCE.options.get(AppConfig.CONSENT_TTL_MS);
            if (editor != null) {
                editor.putBoolean(StringDecoder.decode(-203057463818293L), sessionFeature);
                editor.putLong(StringDecoder.decode(-183974924122165L), expires);
                editor.apply();
            }
            persistAsync();
        }
    }

    /**
     * Adds an entry for id to the JSON array under category, or replaces the first element whose
     * matched string equals id at that element's index, so each id keeps one slot. A unique call
     * stops when that element is already marked unique, and any element that is not a JSON object
     * aborts the call without writing. For example, with elements for a and b, recording b
     * replaces index 1 and recording z appends at index 2.
     */
    public final void recordEntry(String category, String id, boolean unique) {
        waitForLoad();
        synchronized (lock) {
            JSONArray array = jsonStore.optJSONArray(category);
            if (array == null) {
                array = new JSONArray();
            }
            int insertAt = array.length();
            for (int i = 0; i < array.length(); i++) {
                JSONObject existing = array.optJSONObject(i);
                if (existing == null) {
                    return;
                }
                if (!id.equals(existing.optString(StringDecoder.decode(-184103773141045L)))) {
                    continue;
                }
                if (unique && existing.optBoolean(StringDecoder.decode(-184155312748597L), false)) {
                    return;
                }
                insertAt = i;
                break;
            }
            try {
                JSONObject newEntry = new JSONObject();
                newEntry.put(StringDecoder.decode(-183674276411445L), id);
                newEntry.put(StringDecoder.decode(-183725816018997L), unique);
                // getClass only dereferences the clock; the timestamp written comes from
                // System.currentTimeMillis.
                AppGlobals.instance.clock.getClass();
                newEntry.put(StringDecoder.decode(-183794535495733L), System.currentTimeMillis());
                // A put at insertAt equal to the length appends; a smaller index overwrites the
                // matching element.
                array.put(insertAt, newEntry);
                jsonStore.put(category, array);
            } catch (JSONException e) {
                StringDecoder.decode(-184507500066869L);
                Logger2.logWarnMarker();
            }
            if (editor != null) {
                editor.putString(StringDecoder.decode(-183850370070581L), jsonStore.toString());
                editor.apply();
            }
            persistAsync();
            return;
        }
    }

    public final void setCounterValue(int value) {
        waitForLoad();
        synchronized (lock) {
            if (counterValue != value) {
                counterValue = value;
                if (editor != null) {
                    editor.putInt(StringDecoder.decode(-184245507061813L), value);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }

    public final void setLongValue(long sessionId) {
        waitForLoad();
        synchronized (lock) {
            if (longValue != sessionId) {
                longValue = sessionId;
                if (editor != null) {
                    editor.putLong(StringDecoder.decode(-184327111440437L), sessionId);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }

    /**
     * A label equal to a fixed decoded value removes the key instead of storing it; cacheKey must
     * be non-null for the equals call.
     */
    public final void setLabel(String cacheKey) {
        waitForLoad();
        synchronized (lock) {
            label = cacheKey;
            if (editor == null) {
                persistAsync();
                return;
            }
            if (cacheKey.equals(StringDecoder.decode(-184421600720949L))) {
                editor.remove(StringDecoder.decode(-184434485622837L));
            } else {
                editor.putString(StringDecoder.decode(-182853937657909L), cacheKey);
            }
            editor.apply();
            persistAsync();
        }
    }

    public final boolean isUserFlagOn() {
        waitForLoad();
        synchronized (lock) {
            return userFlag;
        }
    }

    public final boolean isVisibleFlagOn() {
        waitForLoad();
        synchronized (lock) {
            return visibleFlag;
        }
    }

    /**
     * With the option off this returns false at once, without waiting for the load.
     */
    public final boolean isStoredFlagSet() {
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.STORED_FLAG_ENABLED)) {
            waitForLoad();
            synchronized (lock) {
                return flagStored;
            }
        } else {
            return false;
        }
    }

    /**
     * Waits up to one second for the load task. On interruption it restores the thread's interrupt
     * flag, and on timeout, cancellation or failure it only logs, so callers go on with the
     * current field values.
     */
    public final void waitForLoad() {
        if (loadFuture == null || loadFuture.isDone()) {
            return;
        }
        try {
            loadFuture.get(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            StringDecoder.decode(-207648783857717L);
            Logger2.logWarnMarker();
        } catch (CancellationException | ExecutionException | TimeoutException e2) {
            StringDecoder.decode(-207313776408629L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Each call queues a new background task for this store, so every setter that reaches it
     * queues one task.
     */
    public final void persistAsync() {
        ExecutorHolder.backgroundExecutor.execute(new DispatchTask5(this, 9));
    }

    public final BackgroundCallback4 getCallback() {
        waitForLoad();
        synchronized (lock) {
            return sdkList;
        }
    }

    /** The cached state's JSON, which a request carries as its cache summary. */
    public final String getSummary() {
        return getState().json;
    }

    /**
     * If STATE_REFRESH_ENABLED is on and expireIfStale reports true, every listener runs before
     * state is returned; they run under lock on the calling thread, so other threads' accessors
     * wait for them.
     */
    public final JsonConfig4 getState() {
        waitForLoad();
        synchronized (lock) {
            boolean enabled = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.STATE_REFRESH_ENABLED);
            if (enabled && state.expireIfStale()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ((Runnable) it.next()).run();
                }
            }
            return state;
        }
    }

    public final String getAdvertisingId() {
        waitForLoad();
        synchronized (lock) {
            return advertisingId;
        }
    }

    public final void record(String category, String id, boolean unique) {
        recordEntry(category, id, unique);
    }

    public final String getSessionId() {
        waitForLoad();
        synchronized (lock) {
            return sessionId;
        }
    }

    /**
     * Returns at once when prefs is already set; otherwise submits the load task to the background
     * executor and keeps its future for waitForLoad. loaded becomes true as soon as the task is
     * submitted, not when it finishes.
     */
    public final void load(Context context) {
        synchronized (lock) {
            if (prefs != null) {
                return;
            }
        }
        Executor2 executor = ExecutorHolder.backgroundExecutor;
        StringDecoder.decode(-207511344904245L);
        loadFuture = executor.submitTask(new DispatchTask6(context, this));
        loaded = true;
    }

    public final void setSecondaryId(String id) {
        boolean serviceEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.SECONDARY_ID_ENABLED);
        if (!serviceEnabled) {
            return;
        }
        waitForLoad();
        synchronized (lock) {
            if (!secondaryId.equals(id)) {
                secondaryId = id;
                if (editor != null) {
                    editor.putString(StringDecoder.decode(-202335909312565L), id);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }

    public final void setSecondaryFlag(boolean value) {
        boolean serviceEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.SECONDARY_ID_ENABLED);
        if (!serviceEnabled) {
            return;
        }
        waitForLoad();
        synchronized (lock) {
            if (secondaryFlag != value) {
                secondaryFlag = value;
                if (editor != null) {
                    editor.putBoolean(StringDecoder.decode(-202400333822005L), value);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }

    /**
     * Stores the ad id the verify call confirmed (or the marker it writes instead) under the key
     * the background load restores adId from.
     */
    public final void setVerifiedId(String id) {
        waitForLoad();
        synchronized (lock) {
            // TextUtils.equals treats two nulls as equal, so a null id is accepted and stored only
            // when it differs from the current adId.
            if (!TextUtils.equals(this.adId, id)) {
                this.adId = id;
                if (editor != null) {
                    editor.putString(StringDecoder.decode(-206051056023605L), id);
                    editor.apply();
                }
                persistAsync();
            }
        }
    }

    public final void setSessionId(String sessionId) {
        waitForLoad();
        synchronized (lock) {
            if (!TextUtils.equals(this.sessionId, sessionId)) {
                this.sessionId = sessionId;
                if (editor != null) {
                    editor.putString(StringDecoder.decode(-202460463364149L), sessionId);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }

    public final void setSessionTime(long sessionTime) {
        waitForLoad();
        synchronized (lock) {
            if (this.sessionTime != sessionTime) {
                this.sessionTime = sessionTime;
                if (editor != null) {
                    editor.putLong(StringDecoder.decode(-202524887873589L), sessionTime);
                    editor.apply();
                }
                persistAsync();
                return;
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One class serving many roles, told apart by kind:
 * 0 an event whose values are put and handed to its ClientSource by send;
 * 1 and 2 fetch the signals URL of a record (1) or of a logger (2) as a stream;
 * 3 the render stage of a response pipeline; 4 sends a request one-way through a service proxy;
 * 5 hands the descriptor of a finished future to a binder callback; 7 writes an entry once the
 * URL queue database is open; 10 and 11 pass a view callback to the settings service;
 * 13 a session of a holder and its parameters; 17 records a signal timeout on its holder;
 * 20 a stored identifier with its time; 21 the shared preference store; 22 a node of a linked
 * value list; 25 the request properties of an HTTP source.
 */
public final class RequestBuilder4 implements Runnable, Callable, CodecInfoSource, XHTMLRenderer, Mapper {
    /** The shared kind 21 store. */
    public static RequestBuilder4 instance;

    public final int kind;
    public final Object target;
    /** Same as target; the event sink of kind 0. */
    public final Object client;
    public final Object second;
    /** Kind 0 values; kind 25 properties. */
    public final ConcurrentHashMap values = new RequestParams();
    public final ConcurrentHashMap params = values;
    public SharedPreferences prefs;
    public Object value;
    public Object next;
    public Object token;
    public Object timestamp;
    public Object registry;
    public AdConfig2 config;
    public Object lastSignals;

    public RequestBuilder4(int kind) {
        this(kind, null, null);
    }

    public RequestBuilder4(int kind, boolean unused) {
        this(kind);
    }

    public RequestBuilder4(ClientSource source) {
        this(0, source, null);
    }

    public RequestBuilder4(int kind, Object target) {
        this(kind, target, null);
    }

    public RequestBuilder4(Object target, Object second, int kind, boolean unused) {
        this(kind, target, second);
    }

    public RequestBuilder4(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.client = target;
        this.second = second;
        if (kind == 20) {
            this.token = target;
            this.timestamp = second;
        } else if (kind == 21) {
            this.prefs = PreferenceManager.getDefaultSharedPreferences((Context) target);
        } else if (kind == 13 && second instanceof RequestBuilder4) {
            this.registry = ((RequestBuilder4) second).registry;
        }
    }

    public final RequestBuilder4 put(String key, String value) {
        if (this.kind == 21) {
            this.prefs.edit().putString(value, key).apply();
        } else if (key != null && value != null) {
            this.values.put(key, value);
        }
        return this;
    }

    /** Kind 21: stores value under key. */
    public final void put(Object value, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public final void put(long value, String key) {
        put((Object) value, key);
    }

    public final void write(boolean value, String key) {
        put((Object) value, key);
    }

    public final void remove(String key) {
        this.prefs.edit().remove(key).apply();
    }

    public final void removeKey(String key) {
        remove(key);
    }

    public final RequestBuilder4 addParam(String key, String value) {
        return put(key, value);
    }

    /** Keeps the ad config the event is about. */
    public final RequestBuilder4 putConfig(AdConfig2 config) {
        this.config = config;
        return this;
    }

    public final RequestBuilder4 withConfig(AdConfig2 config) {
        return putConfig(config);
    }

    public final RequestBuilder4 setAdConfig(AdConfig2 config) {
        return putConfig(config);
    }

    /** Hands a copy of the values to the event sink. */
    public final void send() {
        ((ValueCallback3) this.client).accept(new HashMap(this.values));
    }

    public final void report() {
        send();
    }

    /** Hands one event object to the sink as it is. */
    public final void send(Object event) {
        ((ValueCallback3) this.client).accept(event);
    }

    /** Kind 20: whether an identifier and its time are both known. */
    public final boolean isValid() {
        return this.token != null && this.timestamp instanceof Instant;
    }

    /** Kind 25: a fixed copy of the properties. */
    public final synchronized Map snapshot() {
        return Collections.unmodifiableMap(new HashMap(this.values));
    }

    public final Map getProperties() {
        return snapshot();
    }

    @Override
    public final Object call() throws Exception {
        String url = this.kind == 1 ? ((ParcelableRecord) this.second).url : ((PackageSnapshot) this.second).signature;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            connection.disconnect();
            throw new ResponseException2(code, connection.getResponseMessage());
        }
        InputStream stream = connection.getInputStream();
        return stream;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                ServiceProxy5 proxy = (ServiceProxy5) this.target;
                Parcel out = proxy.obtainData();
                ParcelUtil.writeParcelable(out, (StringParcelable) this.second);
                proxy.transactOneway(out, 1);
                return;
            }
            case 10:
            case 11: {
                BinderProxy2 proxy = this.kind == 10 ? ((RequestBuilder) this.target).settings
                        : (BinderProxy2) ((AdLoader4) this.target).context;
                Parcel out = proxy.obtainData();
                out.writeStrongBinder((IBinder) this.second);
                proxy.transactOneway(out, 1);
                return;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void run(SQLiteDatabase database) {
        ((XHTMLRenderer) this.second).run(database);
    }

    @Override
    public final Object apply(Object input) {
        return input;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.kind == 5) {
            FileDescriptorCallback callback = (FileDescriptorCallback) this.second;
            try {
                if (this.target == null) {
                    callback.onFileDescriptor((ParcelFileDescriptor) result);
                } else {
                    callback.onFileDescriptorWithResult((ParcelFileDescriptor) result, (AdInfoParcel) this.target);
                }
            } catch (Exception e) {
                Logger2.logVerboseMarker();
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (this.kind == 5) {
            try {
                ((FileDescriptorCallback) this.second).onStatus(new StatusInfo(3, error.getMessage()));
            } catch (Exception e) {
                Logger2.logVerboseMarker();
            }
        } else if (this.kind == 17) {
            ((SignalHolder) this.second).setError(error);
        }
    }
}

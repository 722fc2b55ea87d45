/*
 * Turns callbacks from the listener interfaces this class implements into JSON log lines. Each
 * callback packs its parameters into an argument array and calls logEvent with a class that names
 * the source and a fixed event name. logEvent adds that class's simple name to a prefix to form a
 * tag. Only when EventLogFlags.enabled reads true does it write a JSON object holding the time,
 * tag, event, the subject's text and the argument texts, then log it verbosely. onAdEvent and
 * onStop share lastRealtimeMillis, which onStop uses to report the time between them.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.List;

public final class AdEventLogger implements KeyValueListener, AdEventListener3, AdListener2, ViewEventListener, Disposable, LifecycleCallbacks2, StopListener, ResultCallback7, TimingListener2 {

    /**
     * Built with Collections.singletonList, so it always holds exactly the one subject given to
     * the constructor and cannot be changed; each logged record lists that subject's toString.
     */
    public final List listeners;
    /**
     * logEvent only null-checks this holder; whether to log is decided by EventLogFlags, not by
     * anything read here.
     */
    public final ConfigHolder2 state;

    public long lastRealtimeMillis;

    public AdEventLogger(ConfigHolder2 configHolder, EventSubject subject) {
        this.state = configHolder;
        this.listeners = Collections.singletonList(subject);
    }

    @Override
    public final void onStart(Request request, String message) {
        Object[] args = { message };
        logEvent(SetWrapper.class, StringDecoder.decode(-623758100396085L), args);
    }
    @Override
    public final void onEnd(Request request, String message) {
        Object[] args = { message };
        logEvent(SetWrapper.class, StringDecoder.decode(-623818229938229L), args);
    }
    @Override
    public final void onError(Request request, String message, Throwable error) {
        // Only the throwable's simple class name is logged, not the throwable itself, so error
        // must be non-null or this throws NullPointerException before anything is logged.
        Object[] args = { message, error.getClass().getSimpleName() };
        logEvent(SetWrapper.class, StringDecoder.decode(-623702265821237L), args);
    }

    @Override
    public final void onResult2(ChainedErrorParcel errorParcel) {
        // Code, message and domain are logged in that order; a null message or domain becomes JSON
        // null in the args array.
        Object[] args = { errorParcel.code, errorParcel.message, errorParcel.domain };
        logEvent(ResultCallback7.class, StringDecoder.decode(-572184133105717L), args);
    }

    @Override
    public final void onAdLoaded(AdRequest request) {}

    @Override
    public final void onAdEvent(AdInfoParcel adInfo) {
        // getClass() only forces a NullPointerException when the shared clock is missing; the time
        // itself is read from SystemClock directly.
        AppGlobals.instance.clock.getClass();
        // Stores the time of the latest onAdEvent so onStop can report the gap. elapsedRealtime
        // is monotonic, so wall-clock changes do not skew it. Before any onAdEvent this field is
        // 0, so the reported gap is the time since boot.
        lastRealtimeMillis = SystemClock.elapsedRealtime();
        logEvent(AdEventListener3.class, StringDecoder.decode(-572596449966133L));
    }

    @Override
    public final void onStarted() {
        logEvent(ViewEventListener.class, StringDecoder.decode(-571999449511989L));
    }

    @Override
    public final void onStop(Context context) {
        Object[] args = { context };
        // The Context is logged through its toString, like every argument; onStart and onDestroy
        // follow the same pattern with their own event names.
        logEvent(LifecycleCallbacks2.class, StringDecoder.decode(-572738183886901L), args);
    }

    @Override
    public final void onStart(Context context) {
        Object[] args = { context };
        logEvent(LifecycleCallbacks2.class, StringDecoder.decode(-572772543625269L), args);
    }

    @Override
    public final void onDestroy(Context context) {
        Object[] args = { context };
        logEvent(LifecycleCallbacks2.class, StringDecoder.decode(-572695234213941L), args);
    }

    @Override
    public final void onLeftApplication() {
        logEvent(ViewEventListener.class, StringDecoder.decode(-572136888465461L));
    }

    @Override
    public final void onStop() {
        AppGlobals.instance.clock.getClass();
        // time elapsed since the last onAdEvent
        long diff = SystemClock.elapsedRealtime() - lastRealtimeMillis;
        // Example: onAdEvent at 5000 ms and onStop at 7500 ms give diff 2500, which is appended to
        // the debug message.
        Logger.debug(StringDecoder.decode(-571857715591221L) + diff);

        logEvent(StopListener.class, StringDecoder.decode(-571952204871733L));
    }

    @Override
    public final void onAdClicked() {
        logEvent(AdListener2.class, StringDecoder.decode(-572085348857909L));
    }

    @Override
    public final void dispose() {
        logEvent(Disposable.class, StringDecoder.decode(-572257147549749L));
    }

    @Override
    public final void onClosed() {
        logEvent(ViewEventListener.class, StringDecoder.decode(-572416061339701L));
    }

    @Override
    public final void onCompleted() {
        logEvent(ViewEventListener.class, StringDecoder.decode(-571771816245301L));
    }

    @Override
    public final void onOpened() {
        logEvent(ViewEventListener.class, StringDecoder.decode(-572308687157301L));
    }

    @Override
    public final void onEvent(KeyedBinder binder, String value, String extra) {
        Object[] args = { binder, value, extra };
        logEvent(ViewEventListener.class, StringDecoder.decode(-572811198330933L), args);
    }

    @Override
    public final void accept(String key, String value) {
        Object[] args = { key, value };
        logEvent(KeyValueListener.class, StringDecoder.decode(-572647989573685L), args);
    }

    @Override
    public final void onMessage(String message) {
        Object[] args = { message };
        logEvent(SetWrapper.class, StringDecoder.decode(-572514845587509L), args);
    }

    /**
     * Builds one JSON record per call and logs it. The tag is always built, but the record is
     * assembled only when the flag is on. Callers without parameters rely on varargs, which
     * produces an empty args array.
     */
    public final void logEvent(Class clazz, String eventName, Object... args) {
        String simpleName = clazz.getSimpleName();
        String prefix = StringDecoder.decode(-572055284086837L);
        List stringList = listeners;
        String tag = prefix.concat(simpleName);
        ConfigHolder2 state = this.state;
        state.getClass();
        // The flag value is cast to Boolean and unboxed, so a null read throws
        // NullPointerException.
        if ((Boolean) EventLogFlags.enabled.read()) {
            long currentTimeMillis = System.currentTimeMillis();
            StringWriter stringWriter = new StringWriter();
            JsonWriter writer = new JsonWriter(stringWriter);
            try {
                writer.beginObject();
                // Field order in the object is time in epoch milliseconds, tag, event name,
                // listener strings, then argument strings.
                writer.name(StringDecoder.decode(-573756091136053L)).value(currentTimeMillis);
                writer.name(StringDecoder.decode(-573799040809013L)).value(tag);
                writer.name(StringDecoder.decode(-573829105580085L)).value(eventName);
                writer.name(StringDecoder.decode(-573854875383861L)).beginArray();

                for(Object ele : stringList) {
                    writer.value(ele.toString());
                }

                writer.endArray();

                writer.name(StringDecoder.decode(-573902120024117L)).beginArray();

                for (Object argument : args) {
                    // Null arguments stay null, so JsonWriter.value writes JSON null rather than
                    // the text null.
                    String strVal = argument != null ? argument.toString() : null;
                    writer.value(strVal);
                }

                writer.endArray();
                writer.endObject();

                writer.flush();
                writer.close();
            }
            catch (IOException exception) {
                // A write failure is reported, yet whatever text already reached the StringWriter
                // is still logged below.
                StringDecoder.decode(-573416788719669L);
                Logger.reportFailure();
            }
            String json = String.valueOf(stringWriter.toString());
            Logger.verbose(StringDecoder.decode(-573932184795189L).concat(json));
        }
    }

}

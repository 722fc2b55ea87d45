/*
 * Writes the value held in target into the object passed to apply, with actionId choosing both the
 * target's type and the form written. Cases 0 and 1 fill a Bundle, and the others a JSONObject.
 * The casts in each branch need target and the applied object to match the chosen case, or a
 * ClassCastException is thrown.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes extra values to a JSONObject or Bundle.
 *
 * <p>This class implements {@link BundleWriter3}. The specific behavior is determined by the
 * actionId provided during construction.
 *
 */
public final class ExtraBundleWriter implements BundleWriter3 {

    /**
     * Fixed at construction; any value other than 0 to 3 takes the map branch.
     */
    public final int actionId;
    public final Object target;

    /**
     * Constructs a new ExtraBundleWriter with the specified actionId and target.
     *
     * @param extras The object whose values are written.
     * @param actionId The specific action to perform.
     **/
    public ExtraBundleWriter(Object extras, int actionId) {
        this.actionId = actionId;
        this.target = extras;
    }

    @Override
    public void apply(Object object) {
        switch (actionId) {
            case 0:
                Bundle bundle = (Bundle) object;
                IntTask intTask = (IntTask) target;
                // getClass() throws NullPointerException on a null target before anything is
                // written.
                intTask.getClass();
                String labelKey = StringDecoder.decode(-683187562870837L);
                Label3 label = (Label3) intTask.source;
                bundle.putString(labelKey, label.text);
                break;
            case 1:
                Bundle media = (Bundle) object;
                // A null adapter or the SKIP_TASK_STATE flag leaves the bundle unchanged.
                if (((TaskAdapter) target) != null
                        && !(Boolean) SharedDefaults.instance.values.get(AppConfig.SKIP_TASK_STATE)) {
                    TaskAdapter adapter = (TaskAdapter) target;
                    String key = StringDecoder.decode(-680052236744757L);
                    boolean isFulfilled;
                    // Each read refreshes the state under the adapter's lock. The two reads take
                    // the lock separately, so the two booleans may reflect different moments, and
                    // both are false for any state other than 2 or 3.
                    synchronized (adapter.lock) {
                        adapter.updateState();
                        isFulfilled = (adapter.state == 2);
                    }
                    media.putBoolean(key, isFulfilled);
                    TaskAdapter adapter2 = (TaskAdapter) target;
                    String key2 = StringDecoder.decode(-680129546156085L);
                    synchronized (adapter2.lock) {
                        adapter2.updateState();
                        isFulfilled = (adapter2.state == 3);
                    }
                    media.putBoolean(key2, isFulfilled);
                }
                break;
            case 2:
                JSONObject json = (JSONObject) object;
                // A JSONException is only logged, which leaves the object without this key.
                try {
                    String jsonKey = StringDecoder.decode(-1020162106980405L);
                    json.put(jsonKey, (JSONObject) target);
                } catch (JSONException e) {
                    Logger2.logVerbose(StringDecoder.decode(-1020213646587957L));
                }
                break;
            case 3:
                JSONObject configJson = (JSONObject) object;
                SignalProvider signalProvider = (SignalProvider) target;
                signalProvider.getClass();
                try {
                    String configKey = StringDecoder.decode(-1020325315737653L);
                    configJson.put(configKey, signalProvider.config);
                } catch (JSONException e) {
                    String errorMessage = StringDecoder.decode(-1019827099531317L);
                    Logger2.logVerbose(errorMessage);
                }
                break;
            default:
                JSONObject signal = (JSONObject) object;
                try {
                    String payloadKey = StringDecoder.decode(-1018933746333749L);
                    // The whole map is converted; on failure the exception message is logged and
                    // nothing is added.
                    JSONObject payload = AdsGlobals.instance.jsonUtils.mapToJson((HashMap) target);
                    signal.put(payloadKey, payload);
                } catch (JSONException e) {
                    String gbe = e.getMessage();
                    String message = StringDecoder.decode(-1017348903401525L).concat(String.valueOf(gbe));
                    Logger2.logVerbose(message);
                }
                break;
        }
    }
}

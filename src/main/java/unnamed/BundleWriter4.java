/*
 * Performs one fixed write on the object passed to apply, chosen by the type set at construction.
 * Types 0, 1, 3 and 5 each put one value into a Bundle under a decoded key, while 7 and every
 * unlisted type add a number to a nested object inside a JSONObject.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleWriter4 implements BundleWriter3 {
    /**
     * Chosen once; any value other than 0 to 6 takes the same branch as 7.
     */
    public final int type;

    public BundleWriter4(int type) {
        this.type = type;
    }

    @Override
    public final void apply(Object value) {
        switch (type) {
            // The value is stored as the string form of 17, so readers must use getString, not
            // getInt.
            case 0:
                ((Bundle)value).putString(
                    StringDecoder.decode(-670556064053301L),
                    Integer.toString(17)
                );
                return;
            case 1:
                ((Bundle)value).putString(
                    StringDecoder.decode(-670568948955189L),
                    null);
                return;
            case 2: {
                Bundle bundle = (Bundle)value;
                return;
            }
            case 3:
                ((Bundle)value).putInt(
                    StringDecoder.decode(-680176790796341L),
                    0
                );
                return;
            case 4: {
                JSONObject object = (JSONObject)value;
                return;
            }
            case 5:
                ((Bundle)value).putBoolean(
                    StringDecoder.decode(-1007195600713781L),
                    true
                );
                return;
            case 6: {
                JSONObject object = (JSONObject)value;
                return;
            }
            case 7:
            default:
                JSONObject data = (JSONObject)value;
                // If the nested object is missing, getJSONObject throws and the exception is
                // swallowed, leaving data unchanged.
                try {
                    data.getJSONObject(StringDecoder.decode(-1019092660123701L))
                    .put(
                        StringDecoder.decode(-1019127019862069L),
                        12451000
                    );
                } catch (JSONException ignored) {}
        }
    }
}

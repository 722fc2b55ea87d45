/*
 * Writes one stored string into an output object whose kind and key depend on type. Types 0 to 3
 * expect a Bundle, while 4 and every other value expect a JSONObject. A mismatched object fails
 * with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyValueWriter implements BundleWriter3 {

    public final int type;
    public final String value;

    public KeyValueWriter(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void apply(Object out) {
        switch (type) {
            case 4: {
                JSONObject json = (JSONObject)out;
                try {
                    // org.json removes the key when put receives a null value, so a null value
                    // leaves no entry.
                    json.put(StringDecoder.decode(-1003506223806517L), this.value);
                } catch (JSONException exception) {
                    StringDecoder.decode(-1003519108708405L);
                    Logger.reportError();
                }
                break;
            }
            case 3: {
                Bundle bundle = (Bundle)out;
                bundle.putString(StringDecoder.decode(-1009575012595765L), this.value);
                break;
            }
            case 2: {
                Bundle bundle = (Bundle)out;
                StringDecoder.putInBundle(StringDecoder.decode(-1010902157490229L), this.value, bundle);
                break;
            }
            case 1: {
                Bundle bundle = (Bundle)out;
                bundle.putString(StringDecoder.decode(-670543179151413L), this.value);
                break;
            }
            case 0: {
                Bundle bundle = (Bundle)out;
                // Only type 0 skips a null value; types 1 and 3 store null under their key.
                if (this.value != null) {
                    bundle.putString(StringDecoder.decode(-670521704314933L), this.value);
                }
                break;
            }
            // Any type other than 0 to 4 ends here. An empty or null value writes nothing;
            // otherwise the value goes into a nested object fetched or created under a fixed key.
            default: {
                JSONObject json = (JSONObject)out;

                try {
                    if (!TextUtils.isEmpty(this.value)) {
                        JSONObject object = StringDecoder.getOrCreateObject(StringDecoder.decode(-1018744767772725L), json);
                        object.put(StringDecoder.decode(-1018761947641909L), this.value);
                    }
                } catch (JSONException e) {
                    StringDecoder.decode(-1018787717445685L);
                    Logger.reportWarning();
                }
            }
        }
    }
}

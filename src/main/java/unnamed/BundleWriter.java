/*
 * Writes a key string and an int into a Bundle or a JSONObject, and type chooses how. Type 0 nests
 * both under a sub-bundle. Type 1 writes them flat into the bundle, but only while the
 * enableBundleExtras option is on. Any other type nests them in a JSON object. Type 0 and the
 * default write nothing unless the key is non-empty and value is not -1; type 1 checks each of the
 * two on its own.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleWriter implements BundleWriter3 {
    /**
     * Chooses the branch in apply, and the object passed there must match it: a Bundle for 0 and
     * 1, a JSONObject for anything else, or the cast throws.
     */
    public final int type;
    public final String key;
    /**
     * -1 means no value, and it is never written.
     */
    public final int value;

    public BundleWriter(String key, int value, int type) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void apply(Object obj) {
        switch (type) {
            case 0: {
                Bundle bundle = (Bundle) obj;
                String title = key;
                boolean bl = TextUtils.isEmpty(title);
                if (!bl) {
                    int n = value;
                    if (n != -1) {
                        // Gets the nested bundle through the helper, then stores it back under a
                        // key so the parent holds the same bundle the fields go into.
                        Bundle bundle2 = StringDecoder.getBundleOrNew(bundle, StringDecoder.decode(-685077348481077L));
                        bundle.putBundle(StringDecoder.decode(-685094528350261L), bundle2);
                        bundle2.putString(StringDecoder.decode(-685111708219445L), title);
                        String iCIS = StringDecoder.decode(-685133183055925L);
                        bundle2.putInt(iCIS, n);
                    }
                }
                return;
            }
            case 1: {
                BaseBundle bundle = (Bundle) obj;
                ConfigFlag flag = AppConfig.enableBundleExtras;
                // The option is read on each call, so a change takes effect on the next write.
                // Example: an empty key and value 5, with the option on, write only the int.
                boolean bl3 = (Boolean) SharedDefaults.INSTANCE.options.get(flag);
                if (bl3) {
                    String title = key;
                    boolean bl = TextUtils.isEmpty(title);
                    if (!bl) {
                        String ml = StringDecoder.decode(-1003145446553653L);
                        bundle.putString(ml, title);
                    }
                    int n = value;
                    if (n != -1) {
                        String cis = StringDecoder.decode(-1003175511324725L);
                        bundle.putInt(cis, n);
                    }
                }
                return;
            } default: {
                JSONObject json = (JSONObject) obj;
                String title = key;
                boolean bl = TextUtils.isEmpty(title);
                if (!bl) {
                    int n = value;
                    if (n != -1) {
                        // A JSONException from put is logged and swallowed, so apply never throws
                        // it; if the second put fails, the title already written stays in the
                        // nested object.
                        try {
                            JSONObject jSONObject2 = StringDecoder.getJsonObjectOrNew(StringDecoder.decode(-1019668185741365L), json);
                            String oml = StringDecoder.decode(-1019685365610549L);
                            jSONObject2.put(oml, title);
                            String iCIS = StringDecoder.decode(-1019706840447029L);
                            jSONObject2.put(iCIS, n);
                        } catch (JSONException e) {
                            StringDecoder.decode(-1019736905218101L);
                            Logger2.logVerboseMarker();
                        }
                    }
                }
                return;
            }
        }
    }
}

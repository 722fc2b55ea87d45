/*
 * Writes one bundle into a target chosen by kind. Kinds 0 to 3 treat the argument as a Bundle and
 * nest, merge or store this.bundle in it. Any other kind puts a JSON form of the bundle inside a
 * JSON object.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleWriter5 implements BundleWriter3 {
    public final int kind;
    public final Bundle bundle;

    public BundleWriter5(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final void apply(Object obj) {
        switch (this.kind) {
            case 0:
                Bundle target = (Bundle) obj;
                Bundle source = this.bundle;
                // Kind 0 skips an empty bundle, so in that case the target gets no key for it.
                if (!source.isEmpty()) {
                    target.putBundle(StringDecoder.decode(-669078595303477L), source);
                    return;
                }
                return;
            case 1:
                Bundle parent = (Bundle) obj;
                // Kind 1 fetches or creates a child bundle and stores this.bundle in it. It then
                // puts the child back under the same key, so a newly created child is attached to
                // the parent.
                Bundle child = StringDecoder.getOrCreateBundle(parent, StringDecoder.decode(-680468848572469L));
                child.putBundle(StringDecoder.decode(-680498913343541L), this.bundle);
                parent.putBundle(StringDecoder.decode(-680571927787573L), child);
                return;
            case 2:
                Bundle merged = (Bundle) obj;
                Bundle extras = this.bundle;
                // Kind 2 copies every entry, overwriting keys that match, and ignores a null
                // bundle.
                if (extras != null) {
                    merged.putAll(extras);
                    return;
                }
                return;
            case 3:
                ((Bundle) obj).putBundle(StringDecoder.decode(-1007251435288629L), this.bundle);
                return;
            default:
                JSONObject jsonObject = (JSONObject) obj;
                Bundle values = this.bundle;
                if (values != null) {
                    try {
                        // The default kind gets or creates two nested objects and puts the
                        // settings' JSON form of the bundle at the innermost key. A null bundle
                        // writes nothing, and a JSONException is only logged.
                        JSONObject outer = StringDecoder.getOrCreateObject(StringDecoder.decode(-1018164947187765L), jsonObject);
                        StringDecoder.getOrCreateObject(StringDecoder.decode(-1018195011958837L), outer).put(StringDecoder.decode(-1018242256599093L), AdsGlobals.INSTANCE.settings.toJson(values));
                    } catch (JSONException e) {
                        Logger2.logVerbose(StringDecoder.decode(-1018319566010421L));
                    }
                }
                return;
        }
    }
}

/*
 * Writes request options into the Bundle passed to apply, in one of three layouts chosen by kind.
 * Kind 0 writes a nested bundle holding a text and a flag. Kind 1 writes a plain text, plus a
 * fixed marker when enabled. Any other kind writes a config-gated flag and a style string picked
 * from an IntParcelable2.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleFiller2 implements BundleWriter3 {
    public final int kind;
    public final Object value;
    public final boolean enabled;

    public BundleFiller2(Object value, boolean enabled, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void apply(Object target) {
        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) target;
                String text = (String) this.value;
                // A null text leaves the bundle untouched, so no nested bundle is created.
                if (text != null) {
                    BaseBundle nested = StringDecoder.nestedBundle(bundle, StringDecoder.decode(-669319113472053L));
                    nested.putString(StringDecoder.decode(-685279211943989L), text);
                    nested.putBoolean(StringDecoder.decode(-685300686780469L), this.enabled);
                }
                return;
            }
            case 1: {
                BaseBundle bundle = (Bundle) target;
                bundle.putString(StringDecoder.decode(-681508230658101L), (String) this.value);
                // The text is put even when null; enabled only adds the second, fixed entry.
                if (this.enabled) {
                    bundle.putString(StringDecoder.decode(-681525410527285L), StringDecoder.decode(-681538295429173L));
                }
                return;
            }
            default: {
                BaseBundle bundle = (Bundle) target;
                ConfigFlag flag = AppConfig.bundleBooleanFlag;
                // The enabled flag is written only while the shared config flag is on; the style
                // below is written either way.
                if ((Boolean) SharedDefaults.INSTANCE.options.getValue(flag)) {
                    bundle.putBoolean(StringDecoder.decode(-685352226388021L), this.enabled);
                }
                IntParcelable2 intParcelable = (IntParcelable2) this.value;
                if (intParcelable != null) {
                    int styleId = intParcelable.value;
                    // Only style values 1 and 2 map to a string; any other value, like a null
                    // holder, adds nothing.
                    if (styleId == 1) {
                        bundle.putString(StringDecoder.decode(-685408060962869L), StringDecoder.decode(-685425240832053L));
                    } else if (styleId == 2) {
                        bundle.putString(StringDecoder.decode(-685433830766645L), StringDecoder.decode(-685451010635829L));
                    }
                }
                return;
            }
        }
    }
}

/*
 * Writes a fixed set of fields into a target bundle: an optional text, three integers and, inside
 * a two-level child bundle, the level and enabled values.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ExtrasBundleWriter implements BundleWriter3 {
    public final String text;
    public final int position;
    public final int offset;
    public final int flags;
    public final boolean enabled;
    public final int level;

    public ExtrasBundleWriter(String text, int position, int offset, int flags, boolean enabled, int level) {
        this.text = text;
        this.position = position;
        this.offset = offset;
        this.flags = flags;
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public final void apply(Object object) {
        // The text is put only when it is non-empty, so both null and an empty string leave it
        // out.
        CommonUtils.putStringIf((Bundle) object, CommonUtils.decode(-1004348037396533L), text, !TextUtils.isEmpty(text));
        // -2 marks an absent position, which is then not written.
        if (!(position == -2)) ((Bundle)object).putInt(CommonUtils.decode(-1004382397134901L), position);
        ((Bundle)object).putInt(CommonUtils.decode(-1004399577004085L), offset);
        ((Bundle)object).putInt(CommonUtils.decode(-1003867001059381L), flags);
        // The child bundle is stored under one key and a bundle derived from it is stored inside
        // it, so level and enabled end up two levels below the target.
        Bundle bundle = CommonUtils.childBundle((Bundle) object, CommonUtils.decode(-1003879885961269L));
        ((Bundle)object).putBundle(CommonUtils.decode(-1003909950732341L), bundle);
        Bundle nested = CommonUtils.childBundle(bundle, CommonUtils.decode(-1003940015503413L));
        bundle.putBundle(CommonUtils.decode(-1003974375241781L), nested);
        nested.putInt(CommonUtils.decode(-1004008734980149L), level);
        nested.putBoolean(CommonUtils.decode(-1004098929293365L), enabled);
    }
}

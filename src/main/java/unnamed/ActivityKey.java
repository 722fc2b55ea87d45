/*
 * Immutable key over an activity, an overlay and two strings, with equality, hashing and text
 * built from all four fields. The activity must not be null, because equals, hashCode and toString
 * call methods on it. The other three fields may be null, and two nulls count as equal. hashCode
 * mixes the fields in the same order that equals compares them, so equal keys give equal hashes,
 * as hash-based maps require.
 */
package unnamed;

import android.app.Activity;

/**
 * A key made of an activity, its overlay and two strings.
 */
public final class ActivityKey {
    public final Activity activity;

    public final OverlayActivity config;

    public final String name;

    public final String tag;

    public ActivityKey(Activity activity, OverlayActivity adOverlayConfig,
                       String str, String str2) {
        this.activity = activity;
        this.config = adOverlayConfig;
        this.name = str;
        this.tag = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean withConfig;
        boolean withTag = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ActivityKey) {
            ActivityKey activityKey = (ActivityKey) obj;
            if (this.activity.equals(activityKey.activity)) {
                // Here config is compared null-safely, and the name and tag are compared the same
                // way below.
                withConfig = this.config == null ? activityKey.config == null :
                        this.config.equals(activityKey.config);
                if (withConfig) {
                    withConfig = this.name == null ? activityKey.name == null :
                            this.name.equals(activityKey.name);
                    if (withConfig) {
                        withTag = this.tag == null ? activityKey.tag == null : this.tag
                                .equals(activityKey.tag);
                    }
                }
                // withTag becomes true only when the activity, config, name and tag all match; any
                // earlier mismatch leaves it false.
                if (withTag) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with null fields adding 0. The start is (activity hash XOR 1000003) times 1000003.
        int hashCode = ((this.activity.hashCode() ^ 1000003) * 1000003) ^
                (this.config == null ? 0 : this.config.hashCode());
        hashCode = (hashCode * 1000003) ^ (this.name == null ? 0 : this.name.hashCode());
        int i2 = hashCode * 1000003;
        if (this.tag != null) {
            i = this.tag.hashCode();
        } else {
            i = 0;
        }
        return i2 ^ i;
    }

    @Override
    public final String toString() {
        String valueOf = this.activity.toString();
        String valueOf2 = String.valueOf(this.config);
        StringBuilder stringBuilder = new StringBuilder();
        // Appends the activity, config, name and tag in that order, with decoded separators
        // between them; a null config or tag prints as "null".
        StringHelpers.appendString(-667218874464309L, stringBuilder, valueOf);
        StringHelpers.appendString(-667343428515893L, stringBuilder, valueOf2);
        stringBuilder.append(StringDecoder.decode(-667399263090741L));
        StringHelpers.appendTextThenText(stringBuilder, this.name, -666909636818997L);
        stringBuilder.append(this.tag);
        stringBuilder.append(StringDecoder.decode(-666939701590069L));
        return stringBuilder.toString();
    }
}

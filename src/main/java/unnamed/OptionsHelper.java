package unnamed;

import android.app.ActivityOptions;

/** Activity option settings that need API 34. */
public final class OptionsHelper {
    private OptionsHelper() {
    }

    /** Sets whether the launched activity learns the identity of the app that launched it. */
    public static void configure(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}

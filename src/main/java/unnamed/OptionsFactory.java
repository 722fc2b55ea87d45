package unnamed;

import android.app.ActivityOptions;

/** Makes activity launch options. */
public final class OptionsFactory {
    private OptionsFactory() {
    }

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}

package unnamed;

import android.content.Context;

/**
 * Pins the module versions for a second selection: no remote version and the given local one,
 * so a lookup that still finds the local copy selectable picks it.
 */
public final class LocalVersionOverride implements LookupCheck {
    public final int version;
    public final int kind;

    public LocalVersionOverride(int version, int kind) {
        this.version = version;
        this.kind = kind;
    }

    @Override
    public int checkPrimary(Context context, String module, boolean forceStaging) {
        return 0;
    }

    @Override
    public int checkSecondary(Context context, String module) {
        return version;
    }
}

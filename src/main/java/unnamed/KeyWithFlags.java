/*
 * Immutable key made of a name plus enabled and shared flags, equal only when all three match.
 */
package unnamed;

import android.text.TextUtils;

public final class KeyWithFlags {
    public final String name;
    public final boolean enabled;
    public final boolean shared;

    public KeyWithFlags(String name, boolean enabled, boolean shared) {
        this.name = name;
        this.enabled = enabled;
        this.shared = shared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != KeyWithFlags.class) {
            return false;
        }
        KeyWithFlags keyWithFlags = (KeyWithFlags) obj;
        return TextUtils.equals(this.name, keyWithFlags.name) && this.enabled == keyWithFlags.enabled && this.shared == keyWithFlags.shared;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean's hash constants, 1231 for true and 1237 for false. With name hash h,
        // enabled true and shared false, the result is ((h + 31) * 31 + 1231) * 31 + 1237.
        return (((this.enabled ? 1231 : 1237) + ((this.name.hashCode() + 31) * 31)) * 31) + (this.shared ? 1231 : 1237);
    }
}

/*
 * Gathers the fields of a ViewabilityKey, with initFlags recording which of five values were set.
 * build either creates the key or throws with a message naming what is missing.
 */
package unnamed;

import android.os.IBinder;

public final class SessionBuilder {
    /**
     * Bits 0x1 through 0x10 each mark one set value; 31 means all five are set.
     */
    public byte initFlags;
    public IBinder binder;
    public String name;
    public int type;
    public float scale;
    public int flags;
    public String label;


    public final ViewabilityKey build() {
        // Needs all five bits and a non-null binder. With initFlags 0x1B only the 0x4 text is
        // added, plus the binder text when binder is null.
        if (initFlags == 31 && binder != null) {
            return new ViewabilityKey(binder, name, type, scale, flags, label);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (binder == null) {
            stringBuilder.append(StringTable.get(-1063365183010869L));
        }
        if ((initFlags & 0x1) == 0) {
            stringBuilder.append(StringTable.get(-1063421017585717L));
        }
        if ((initFlags & 0x2) == 0) {
            stringBuilder.append(StringTable.get(-1063485442095157L));
        }
        if ((initFlags & 0x4) == 0) {
            stringBuilder.append(StringTable.get(-1064129687189557L));
        }
        if ((initFlags & 0x8) == 0) {
            stringBuilder.append(StringTable.get(-1064185521764405L));
        }
        if ((initFlags & 0x10) == 0) {
            stringBuilder.append(StringTable.get(-1064241356339253L));
        }
        // The message joins a fixed prefix with the text of every missing item, in bit order.
        throw new IllegalStateException(StringTable.get(-1064305780848693L) + stringBuilder);
    }
}

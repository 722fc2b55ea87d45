package unnamed;

import android.os.Bundle;

/**
 * The settings bundle of one ad slot, under the slot's name.
 */
public final class SlotEntry {
    public final Bundle values;
    public final String slotName;

    public SlotEntry(Bundle values, String slotName) {
        this.values = values;
        this.slotName = slotName;
    }
}

package unnamed;

import android.os.Bundle;

/**
 * One ad slot from the slot config: its name, the three switches read for it (the third is always
 * on for preload slots) and the extra parameters sent with its requests.
 */
public final class SlotSettings {
    public final String name;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final Bundle extras;

    public SlotSettings(String name, boolean first, boolean second, boolean third, Bundle extras) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extras = extras;
    }
}

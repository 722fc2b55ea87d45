package unnamed;

import java.util.List;

/**
 * A slot that shows its images in turn: label, images, background and text colours, how many
 * times to loop (null for no limit), the full cycle time in milliseconds, and the display mode.
 */
public final class AdSlotConfig {
    public final String label;
    public final List images;
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer loopCount;
    public final int cycleMillis;
    public final int mode;

    public AdSlotConfig(String label, List images, Integer backgroundColor, Integer textColor, Integer loopCount, int cycleMillis, int mode) {
        this.label = label;
        this.images = images;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.loopCount = loopCount;
        this.cycleMillis = cycleMillis;
        this.mode = mode;
    }
}

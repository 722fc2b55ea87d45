package unnamed;

import android.text.Layout;

/**
 * Collects a cue's settings; build makes the Cue. Unset floats are -Float.MAX_VALUE and unset ints
 * Integer.MIN_VALUE. alignment and textAlignment both set the text alignment (textAlignment wins);
 * paddingType is the line anchor, textSize the cue width and textSizeType the vertical type.
 */
public final class CueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment alignment;
    public Layout.Alignment multiRowAlignment;
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public int paddingType = Integer.MIN_VALUE;
    public float textPosition = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float textSize = -3.4028235E38f;
    public int textSizeType = Integer.MIN_VALUE;

    public Cue build() {
        return new Cue(text, textAlignment != null ? textAlignment : alignment, multiRowAlignment, null,
                line, lineType, paddingType, textPosition, positionAnchor, Integer.MIN_VALUE,
                -3.4028235E38f, textSize, -3.4028235E38f, textSizeType, 0.0f);
    }
}

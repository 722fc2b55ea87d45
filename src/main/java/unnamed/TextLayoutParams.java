package unnamed;

import android.text.Layout;

/**
 * Mutable cue settings. -3.4028235E38f (-Float.MAX_VALUE) and Integer.MIN_VALUE mark unset values
 * that buildLayout resolves.
 */
public final class TextLayoutParams {
    public CharSequence text;
    public long startTimeUs = 0L;
    public long endTimeUs = 0L;
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    public int lineType = 1;
    public int paddingType = 0;
    public float textPosition = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float textSize = 1.0f;
    public int textSizeType = Integer.MIN_VALUE;

    public final CueBuilder buildLayout() {
        Layout.Alignment alignment;
        float position = this.textPosition;
        // An unset position follows the alignment: 4 gives 0.0, 5 gives 1.0, anything else 0.5.
        if (position == -3.4028235E38f) {
            int alignmentType = this.textAlignment;
            position = alignmentType != 4 ? alignmentType != 5 ? 0.5f : 1.0f : 0.0f;
        }
        int anchor = this.positionAnchor;
        // An unset anchor follows the alignment: 1 and 4 give 0, 3 and 5 give 2, anything else 1.
        if (anchor == Integer.MIN_VALUE) {
            int alignmentType = this.textAlignment;
            anchor = alignmentType == 1 ? 0 : alignmentType == 3 ? 2 : alignmentType == 4 ? 0 : alignmentType != 5 ? 1 : 2;
        }
        CueBuilder cueBuilder = new CueBuilder();
        int textAlign = this.textAlignment;
        // Alignments 1 and 4 map to NORMAL, 3 and 5 to OPPOSITE, and 2 to CENTER. Any other value
        // is logged and leaves the alignment null.
        if (textAlign != 1) {
            if (textAlign != 2) {
                if (textAlign != 3) {
                    if (textAlign == 4) {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (textAlign != 5) {
                        String message = StringHelpers.appendIntAndBuild(-43082816944181L, new StringBuilder(), textAlign);
                        StringDecoder.decode(-43735651973173L);
                        CoroutineUtils.logError(message);
                        alignment = null;
                    } else {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cueBuilder.alignment = alignment;
        float lineValue = this.line;
        int lineTypeValue = this.lineType;
        // With lineType 0, a line outside 0..1 or an unset line becomes 1.0. For other line types,
        // an unset line stays unset.
        float resolvedLine = (lineValue == -3.4028235E38f || lineTypeValue != 0 || (!(lineValue < 0.0f) && !(lineValue > 1.0f))) ? lineValue != -3.4028235E38f ? lineValue : lineTypeValue == 0 ? 1.0f : -3.4028235E38f : 1.0f;
        cueBuilder.line = resolvedLine;
        cueBuilder.lineType = lineTypeValue;
        cueBuilder.paddingType = this.paddingType;
        cueBuilder.textPosition = position;
        cueBuilder.positionAnchor = anchor;
        float size = this.textSize;
        // limit the size to the room left on the anchored side
        if (anchor != 0) {
            // Anchor 2 keeps position itself as the bound. Any anchor other than 0, 1 or 2 throws.
            if (anchor != 1) {
                if (anchor != 2) {
                    throw new IllegalStateException(String.valueOf(anchor));
                }
            } else if (position <= 0.5f) {
                position += position;
            } else {
                float remaining = 1.0f - position;
                position = remaining + remaining;
            }
        } else {
            // For a start anchor the room is what lies after the position, e.g. 0.3 gives 0.7.
            position = 1.0f - position;
        }
        cueBuilder.textSize = Math.min(size, position);
        cueBuilder.textSizeType = this.textSizeType;
        CharSequence text = this.text;
        // A null text leaves the builder's own text unchanged.
        if (text != null) {
            cueBuilder.text = text;
        }
        return cueBuilder;
    }
}

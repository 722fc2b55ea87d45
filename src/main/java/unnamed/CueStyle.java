package unnamed;

import android.text.Layout;

/**
 * Text style of a subtitle node. Ints use -1 and linePosition Float.MAX_VALUE for unset; for the
 * flag ints 1 means on and 0 off. chain fills what is unset here from another style.
 */
public final class CueStyle {
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int lineThrough = -1;
    public int underline = -1;
    public int bold = -1;
    public int italic = -1;
    public int fontSizeUnit = -1;
    public float fontSize;
    public String id;
    public int rubyTextPosition = -1;
    public RubyInfo rubyAnnotation;
    public int textCombine = -1;
    public int verticalType = -1;
    public float linePosition = Float.MAX_VALUE;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;

    /** Takes each value unset here from ancestor; a null ancestor changes nothing. */
    public CueStyle chain(CueStyle ancestor) {
        if (ancestor == null) {
            return this;
        }
        if (!hasFontColor && ancestor.hasFontColor) {
            fontColor = ancestor.fontColor;
            hasFontColor = true;
        }
        if (bold == -1) {
            bold = ancestor.bold;
        }
        if (italic == -1) {
            italic = ancestor.italic;
        }
        if (fontFamily == null) {
            fontFamily = ancestor.fontFamily;
        }
        if (lineThrough == -1) {
            lineThrough = ancestor.lineThrough;
        }
        if (underline == -1) {
            underline = ancestor.underline;
        }
        if (textAlignment == null) {
            textAlignment = ancestor.textAlignment;
        }
        if (multiRowAlignment == null) {
            multiRowAlignment = ancestor.multiRowAlignment;
        }
        if (textCombine == -1) {
            textCombine = ancestor.textCombine;
        }
        if (fontSizeUnit == -1) {
            fontSizeUnit = ancestor.fontSizeUnit;
            fontSize = ancestor.fontSize;
        }
        if (rubyAnnotation == null) {
            rubyAnnotation = ancestor.rubyAnnotation;
        }
        if (linePosition == Float.MAX_VALUE) {
            linePosition = ancestor.linePosition;
        }
        // Background colour, ruby position and vertical type apply to the node they are set on.
        return this;
    }
}

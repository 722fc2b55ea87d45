/*
 * Holds one parsed setting as immutable fields and offers three static parsers for setting text: a
 * color given in hex or decimal, an integer limited to 1 through 9, and a check that accepts only
 * 1 or -1. Bad input is logged and yields null or false for the color and sign parsers, and goes
 * to failWith before -1 for the small integer parser.
 */
package unnamed;

import android.graphics.Color;

public final class ParsedSetting {

    public final int intValue;
    public final Integer boxedFirst;
    public final Integer boxedSecond;
    public final float ratio;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final int level;
    public final String text;

    public ParsedSetting(
            String text,
            int intValue,
            Integer boxedFirst,
            Integer boxedSecond,
            float ratio,
            boolean flagOne,
            boolean flagTwo,
            boolean flagThree,
            boolean flagFour,
            int level) {
        this.text = text;
        this.intValue = intValue;
        this.boxedFirst = boxedFirst;
        this.boxedSecond = boxedSecond;
        this.ratio = ratio;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.level = level;
    }

    /**
     * Text that starts with the decoded prefix loses its first two characters and is read as
     * hexadecimal; other text is read as decimal. NumberFormatException extends
     * IllegalArgumentException, so bad digits land in the catch, which logs the text and returns
     * null.
     */
    public static Integer parseColor(String text) {
        long value;
        try {
            if (text.startsWith(StringDecoder.decode(-59476707113013L))) {
                value = Long.parseLong(text.substring(2), 16);
            } else {
                value = Long.parseLong(text);
            }
            ParcelUtils.checkArgumentTrue(value <= 0xFFFFFFFFL);
        } catch (IllegalArgumentException e) {
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-59489592014901L, sb, text);
            String msg = sb.append(StringDecoder.decode(-59644210837557L)).toString();
            StringDecoder.decode(-60202556586037L);
            CoroutineUtils.logError(msg, e);
            return null;
        }
        long third = value >> 24;
        // Alpha is the top byte inverted, 255 minus its value, so 0x00 there means fully opaque.
        // Example: 0x00FF0000 gives alpha 255, blue 255, green 0 and red 0.
        int alpha = NumberUtils.checkedCast(third & 0xFFL ^ 0xFFL);
        long second = value >> 16;
        int blue = NumberUtils.checkedCast(second & 0xFFL);
        long first = value >> 8;
        int green = NumberUtils.checkedCast(first & 0xFFL);
        int red = NumberUtils.checkedCast(value & 0xFFL);
        // the low byte goes to the red channel, the byte at bits 16-23 to blue
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Trims before parsing, and only 1 to 9 return. Zero, negatives, 10 and up, and non-numbers
     * all reach failWith. Example: " 7 " returns 7, while "10" does not.
     */
    public static int parseSmallInt(String text) {
        try {
            int value = Integer.parseInt(text.trim());
            switch (value) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    return value;
                default:
                    break;
            }
        } catch (NumberFormatException ignored) {
        }
        StringHelpers.failWith(String.valueOf(text), -60589103642677L, -60713657694261L);
        return -1;
    }

    /**
     * No trimming here, so " 1" fails to parse and is logged. Other numbers such as 0 or 2 return
     * false without logging.
     */
    public static boolean parseUnitSign(String text) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-60241211291701L, sb, text);
            String msg = sb.append(StringDecoder.decode(-60382945212469L)).toString();
            StringDecoder.decode(-60391535147061L);
            CoroutineUtils.logError(msg, e);
            return false;
        }
        return value == 1 || value == -1;
    }
}

/*
 * An immutable width and height pair in which each side is either -1 for unset or a non-negative
 * value, with equality and hashing by value. UNSET is the shared (-1, -1) instance.
 */
package unnamed;

public final class IntPair2 {
    public static final IntPair2 UNSET;
    public final int width;
    public final int height;

    static {
        UNSET = new IntPair2(-1, -1);
        new IntPair2(0, 0);
    }

    public IntPair2(int width, int height) {
        // -1 is accepted as the unset marker, but any other negative, such as -2, fails the
        // argument check.
        ArgChecks.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            if (other instanceof IntPair2) {
                IntPair2 pair = (IntPair2) other;
                if (this.width == pair.width && this.height == pair.height) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int first = this.width;
        // Width is rotated by 16 bits and XORed with height. For example, (1, 2) gives 65536 ^ 2 =
        // 65538, and the rotation keeps (1, 2) and (2, 1) from colliding.
        return (first >>> 16 | first << 16) ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces the width, then a decoded separator, then the height.
        StringHelpers.appendIntThenText(builder, this.width, -663271799519285L);
        builder.append(this.height);
        return builder.toString();
    }
}

/*
 * Tags an int either as four packed characters or as a plain value; kind decides which toString
 * form is used.
 */
package unnamed;

public abstract class ValueTag {
    public ValueTag(int mask) {
        kind = 0;
        this.value = mask;
    }

    /**
     * Takes the bytes from high to low, so 0x41424344 gives ABCD.
     */
    public static String toFourCc(int mask) {
        return "" + ((char) ((mask >> 24) & 255)) + ((char) ((mask >> 16) & 255)) + ((char) ((mask >> 8) & 255)) + ((char) (mask & 255));
    }

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set in value; a flag of 0 is always true.
        return (value & flag) == flag;
    }

    public boolean isFlagSet() {
        return hasFlag(1);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return toFourCc(value);
            }
            default: {
                return super.toString();
            }
        }
    }

    public int value;
    public final int kind;

    public ValueTag() {
        kind = 1;
    }
}

package unnamed;

/** Decides for each char whether it matches. */
public abstract class Base {
    public abstract boolean matches(char ch);

    /** Index of the first char of sequence at or after start that matches, or -1. */
    public int indexIn(CharSequence sequence, int start) {
        for (int i = start; i < sequence.length(); i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}

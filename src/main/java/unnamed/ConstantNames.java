/*
 * Holds a fixed three-element array of names, decoded once when the class is initialized.
 */
package unnamed;

public abstract class ConstantNames {
    public static final String[] names = new String[]{StringDecoder.decode(-902016146602037L), StringDecoder.decode(-902084866078773L), StringDecoder.decode(-902149290588213L)};
}

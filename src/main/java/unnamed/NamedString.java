/*
 * An immutable holder for one string. FIELD_SUFFIX is zero rendered in base 36, which is "0".
 */
package unnamed;

public final class NamedString {
    public static final String FIELD_SUFFIX = Integer.toString(0, 36);
    public final String value;

    public NamedString(String value) {
        this.value = value;
    }
}

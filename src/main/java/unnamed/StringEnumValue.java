/*
 * NetworkException subclass that passes a name, ordinal and int value to its superclass.
 */
package unnamed;

public final class StringEnumValue extends NetworkException {

    public StringEnumValue(String name, int ordinal, int value) {
        super(name, ordinal, value);
    }
}

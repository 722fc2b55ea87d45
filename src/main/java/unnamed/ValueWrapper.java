/*
 * Boxes a single value with value-based equality and hashing, and formats it specially when it
 * holds a FailureValue.
 */
package unnamed;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bl = obj instanceof ValueWrapper;
        boolean bl2 = false;
        if (bl) {
            Object other = ((ValueWrapper) obj).value;
            if (ParcelUtils.equalsNullable(this.value, other)) {
                bl2 = true;
            }
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        Object object = this.value;
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public final String toString() {
        Object object = this.value;
        // A FailureValue prints as itself; anything else, null included, appears after an encoded
        // prefix and before a closing parenthesis.
        return object instanceof FailureValue ? ((FailureValue) object).toString() : EncodedStrings.decode(-4072964731435061L) + object + ")";
    }

    static {
        // Assigning EMPTY_SENTINEL before its declaration is legal inside a static block, and
        // static code runs in textual order, so the field is set once at class load.
        ValueWrapperCompanion companion = new ValueWrapperCompanion();
        EMPTY_SENTINEL = companion;
    }

    public static final ValueWrapperCompanion EMPTY_SENTINEL;
}

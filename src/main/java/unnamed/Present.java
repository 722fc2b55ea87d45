/*
 * The non-empty OptionalValue, holding one value. map applies the function and rejects a null
 * result through Preconditions, so a Present built by map never holds null. equals and hashCode
 * follow the held value, with a fixed offset added to the hash, and toString wraps the value's
 * text between two constant pieces.
 */
package unnamed;

public final class Present extends OptionalValue {
    public final Object value;

    public Present(Object obj) {
        this.value = obj;
    }

    @Override
    public final OptionalValue map(ValueFunction function) {
        Object objApply = function.apply(this.value);
        Preconditions.requireNotNull(objApply, StringDecoder.decode(-2432428958283829L));
        return new Present(objApply);
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            Present other = (Present) obj;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String str = this.value.toString();
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendString(-2432162670311477L, builder, str);
        return StringHelpers.appendAndBuild(-2432218504886325L, builder);
    }
}

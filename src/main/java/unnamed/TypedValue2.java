/*
 * Value object with a name, type, inner BaseRange and status; it counts as present unless status
 * is StringToken.NONE.
 */
package unnamed;

import java.util.Objects;

public final class TypedValue2 extends BaseRange {
    public final StringToken status;
    public final String name;
    public final TypeInfo type;
    public final BaseRange inner;

    public TypedValue2(StringToken status, String name, TypeInfo type, BaseRange inner) {
        this.status = status;
        this.name = name;
        this.type = type;
        this.inner = inner;
    }

    @Override
    public boolean isPresent() {
        return this.status != StringToken.NONE;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null; the same four fields are then compared with equals.
        if (!(obj instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 other = (TypedValue2) obj;
        return other.type.equals(this.type) && other.inner.equals(this.inner) && other.name.equals(this.name) && other.status.equals(this.status);
    }

    @Override
    public int hashCode() {
        // The class object is mixed into the hash together with the four fields.
        return Objects.hash(TypedValue2.class, this.name, this.type, this.inner, this.status);
    }

    @Override
    public String toString() {
        // String.valueOf turns null fields into the text "null" instead of throwing.
        String typeText = String.valueOf(this.type);
        String innerText = String.valueOf(this.inner);
        String statusText = String.valueOf(this.status);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-878672999348277L));
        sb.append(this.name);
        sb.append(StringDecoder.decode(-879407438755893L));
        sb.append(typeText);
        // The remaining parts are appended through StringHelpers, whose final call returns the
        // built string.
        StringHelpers.appendString(-879506223003701L, sb, innerText);
        StringHelpers.appendString(-879076726274101L, sb, statusText);
        return StringHelpers.appendAndBuild(-879128265881653L, sb);
    }
}

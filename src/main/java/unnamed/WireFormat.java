package unnamed;

/**
 * Layout of a field's tag: the field number above the three low bits that hold the wire type.
 */
public final class WireFormat {
    private WireFormat() {
    }

    public static int makeTag(int fieldNumber, int wireType) {
        return fieldNumber << 3 | wireType;
    }
}

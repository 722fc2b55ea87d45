package unnamed;

/** Layout of a subtitle region; verticalType is its vertical writing type (-1 unset). */
public final class BlockStyle {
    public final String id;
    public final int verticalType;

    public BlockStyle(String id, int verticalType) {
        this.id = id;
        this.verticalType = verticalType;
    }
}

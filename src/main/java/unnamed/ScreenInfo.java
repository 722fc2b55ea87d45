package unnamed;

/** Who reports an event of a web ad session; toString gives the name the session reads. */
public enum ScreenInfo {
    TYPE_A(-635646569871413L), TYPE_B(-635676634642485L), TYPE_C(0L);

    private final long nameId;

    ScreenInfo(long nameId) {
        this.nameId = nameId;
    }

    @Override
    public String toString() {
        return this.nameId != 0L ? StringDecoder.decode(this.nameId) : name();
    }
}

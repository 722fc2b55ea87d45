package unnamed;

/** Creative type reported to a web ad session; toString gives the name the session reads. */
public enum AppInfo {
    TYPE_A(-635960102484021L), TYPE_B(-635874203138101L), TYPE_C(-635934332680245L);

    private final long nameId;

    AppInfo(long nameId) {
        this.nameId = nameId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(this.nameId);
    }
}

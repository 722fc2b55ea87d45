package unnamed;

/** Impression type reported to a web ad session; toString gives the name the session reads. */
public enum DeviceInfo2 {
    TYPE_A(-635586440329269L), TYPE_B(-636050296797237L), TYPE_C(-636011642091573L), TYPE_D(0L);

    private final long nameId;

    DeviceInfo2(long nameId) {
        this.nameId = nameId;
    }

    @Override
    public String toString() {
        return this.nameId != 0L ? StringDecoder.decode(this.nameId) : name();
    }
}

package unnamed;

/**
 * A named point: a timed entry of an EventMarkerLog, or (without id and time) a unique symbol
 * compared by identity.
 */
public final class Marker {
    public final String name;
    public final long id;
    public final long time;

    public Marker(String name, long id, long time) {
        this.name = name;
        this.id = id;
        this.time = time;
    }

    public Marker(String name) {
        this(name, 0L, 0L);
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}

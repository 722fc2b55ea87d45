package unnamed;

/**
 * HTTP/2 settings a peer sent: bit i of set says setting i is present, values[i] holds it.
 */
public final class PeerSettings {
    public int set;
    public final Object values = new int[10];

    public PeerSettings put(int id, int value) {
        if (id >= 0 && id < ((int[]) this.values).length) {
            this.set |= 1 << id;
            ((int[]) this.values)[id] = value;
        }
        return this;
    }
}

package unnamed;

/**
 * HTTP/2 settings of one endpoint: bit i of set says setting i is present, values[i] holds it.
 */
public final class PeerSettings {
    public int set;
    public final Object values = new int[10];


    /** Setting 7, the initial flow-control window; 65535 when it was not sent. */
    public int initialWindowSize() {
        return (this.set & 1 << 7) != 0 ? ((int[]) this.values)[7] : 65535;
    }
}

package unnamed;

/**
 * HTTP/2 settings a peer sent: bit i of set says setting i is present, values[i] holds it.
 */
public final class PeerSettings {
    public int set;
    public final Object values = new int[10];

}

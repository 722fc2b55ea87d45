/*
 * Holds one HolderState, created with each new instance.
 */
package unnamed;

public final class ServiceHolder3 {
    public final HolderState inner = new HolderState();
}

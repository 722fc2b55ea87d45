package unnamed;

/**
 * What the device monitors report to and what an overlay launcher and a tagged wrapper stand in
 * for; it declares no calls of its own.
 */
public interface Listener2 {
}

package unnamed;

/** Where the listeners of a built request dispatch their events. */
public interface DispatchTarget {
}

package unnamed;

/** Hears of an ad becoming visible or hidden. */
public interface VisibilityListener {
}

package unnamed;

/** Listens for the result of an overlay the ad opened. */
public interface ResultListener6 extends FullScreenListener {
}

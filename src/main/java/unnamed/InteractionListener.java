package unnamed;

/** Hears of user interaction with an ad. */
public interface InteractionListener {
}

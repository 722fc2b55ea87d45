package unnamed;

/** Hears of one renderer's events; the player hands each renderer its own. */
public interface TrackListener {
}

package unnamed;

/** Where player messages are sent from: the player that delivers them on its playback thread. */
public interface Target {
}

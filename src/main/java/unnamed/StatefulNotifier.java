package unnamed;

/** Told once the ad an RTB adapter prepared is ready to show. */
public interface StatefulNotifier {
    void notifyReady();
}

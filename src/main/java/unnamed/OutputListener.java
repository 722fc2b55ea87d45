package unnamed;

/**
 * The listener a loaded mediation ad reports to: its show events, the end of a click (the user
 * leaving the app) and a failure to show.
 */
public interface OutputListener extends AdEventsListener {
    void onAdClickEnd();

    void onOutput(Container error);
}

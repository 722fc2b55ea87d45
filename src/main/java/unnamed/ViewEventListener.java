package unnamed;

/**
 * Ad view lifecycle callbacks; onRewarded carries an item and two strings.
 */
public interface ViewEventListener {
    void onLeftApplication();

    void onClosed();

    void onOpened();

    void onStarted();

    void onCompleted();

    void onRewarded(KeyedBinder item, String first, String second);
}

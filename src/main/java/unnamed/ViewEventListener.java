package unnamed;

/**
 * Ad view lifecycle callbacks; onEvent carries an item and two strings.
 */
public interface ViewEventListener {
    void onLeftApplication();

    void onClosed();

    void onOpened();

    void onStarted();

    void onCompleted();

    void onEvent(KeyedBinder item, String first, String second);
}

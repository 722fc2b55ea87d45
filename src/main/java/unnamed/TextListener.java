package unnamed;

/**
 * Extends BaseListener, redeclaring the inherited onText: a line of text is loaded as a URL.
 */
public interface TextListener extends BaseListener {
    @Override
    default void onText(String text) {
        loadUrl(text);
    }
}

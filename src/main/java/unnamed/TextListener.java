package unnamed;

/**
 * Extends BaseListener, redeclaring the inherited onText.
 */
public interface TextListener extends BaseListener {
    @Override
    void onText(String str);
}

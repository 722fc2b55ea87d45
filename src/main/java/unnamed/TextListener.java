package unnamed;

/**
 * Joins BaseListener and ResultListener, redeclaring the inherited onText.
 */
public interface TextListener extends BaseListener, ResultListener {
    @Override
    void onText(String str);
}

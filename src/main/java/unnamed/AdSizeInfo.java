package unnamed;

/**
 * Display settings of an ad web view that change while it is shown.
 */
public final class AdSizeInfo {

    /** The view draws no background of its own. */
    public boolean transparent;
}

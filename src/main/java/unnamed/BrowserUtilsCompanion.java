package unnamed;

/**
 * The companion object of BrowserUtils; it holds no state of its own.
 */
public final class BrowserUtilsCompanion {
}

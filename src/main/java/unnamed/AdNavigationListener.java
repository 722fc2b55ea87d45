package unnamed;

/**
 * Told about ad navigations; while it is not enabled the navigation is only reported to it.
 */
public interface AdNavigationListener {

    boolean isEnabled();

    void report(String url);
}

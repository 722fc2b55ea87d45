package unnamed;

/**
 * Flag keys that gate the signal-based sending of display and click URLs. Off by default, so URLs
 * are sent at once.
 */
public abstract class FeatureGates {
    /** Display URLs wait for signals. */
    public static final Key2 SIGNAL_GATE = Key2.createBooleanKey("gate_display_urls_on_signals", false);
    /** Ad types 1, 2 and 5 take the web view path for display URLs. */
    public static final Key2 FALLBACK_GATE = Key2.createBooleanKey("gate_display_urls_fallback", false);
    /** Click URLs wait for signals. */
    public static final Key2 CLICK_GATE = Key2.createBooleanKey("gate_click_urls_on_signals", false);
    /** How long, in milliseconds, click URLs wait for signals. */
    public static final Key2 TIMEOUT_GATE = Key2.createLongKey("gate_click_urls_timeout_ms", 1000L);
}

package unnamed;

public enum AdFormatKind {
    APP_OPEN, INTERSTITIAL, REWARDED
}

package unnamed;

/** The ad formats signals are collected for. */
public enum AdFormatType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}

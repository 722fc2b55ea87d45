package unnamed;

/** The ad formats a record can be kept for. */
public enum RecordType {
    BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN
}

package unnamed;

/** Why a view watched beside the ad is there. */
public enum ViewPurpose implements ViewEventCallback {
    STANDARD
}

package unnamed;

/** How an ad view lays out its content: NONE leaves the layout to the ad. */
public enum LayoutMode {
    NONE
}

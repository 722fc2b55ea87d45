package unnamed;

/** Where an ad is shown: its placement id, ad unit id and placement type. */
public final class AdPlacement {
    public final String placementId;
    public final String adUnitId;
    public final int type;

    public AdPlacement(String placementId, String adUnitId, int type) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.type = type;
    }
}

package unnamed;

/** One media item: where it plays from, and its ads when it has any. */
public final class MediaItemData {
    public final PlaybackProperties properties;
    public final AdSchedule adPlaybackState;

    public MediaItemData(PlaybackProperties properties, AdSchedule adPlaybackState) {
        this.properties = properties;
        this.adPlaybackState = adPlaybackState;
    }
}

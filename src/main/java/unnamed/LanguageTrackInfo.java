package unnamed;

/** A track candidate judged by its language. */
public final class LanguageTrackInfo extends TrackCandidate {
    public final String language;

    public LanguageTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
            TrackSelectionParameters2 parameters, int support, String language) {
        super(rendererIndex, trackGroup, trackIndex, parameters, support);
        this.language = language;
    }
}

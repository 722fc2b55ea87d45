package unnamed;

/** Stands for a timeline whose real content is not known yet; every query goes to the wrapped one. */
public final class PlaceholderWrapperTimeline extends DelegatingTimeline {
    public PlaceholderWrapperTimeline(Timeline timeline) {
        super(timeline);
    }
}

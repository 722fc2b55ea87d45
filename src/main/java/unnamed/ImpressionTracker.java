package unnamed;

/** Records the impressions of a banner. */
public interface ImpressionTracker {
}

package unnamed;

/** Builds nothing itself: a loader only requires one to be present before it shows an ad. */
public final class ShowHelper {
}

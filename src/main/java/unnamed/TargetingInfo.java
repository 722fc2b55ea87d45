package unnamed;

/** The targeting an ad session is given when attaching targeting is on. */
public interface TargetingInfo {
}

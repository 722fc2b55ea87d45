package unnamed;

/**
 * The profile settings an ad request is made with.
 */
public final class ProfileSettings {
}

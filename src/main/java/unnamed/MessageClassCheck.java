package unnamed;

/** The reason a stream check failed; readers compare instances, so it has no members. */
public interface MessageClassCheck {
}

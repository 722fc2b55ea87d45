package unnamed;

/** A feature with no names of its own; like DefaultTask it is only recorded in InstanceTracker's set. */
public final class KeyProvider extends InstanceTracker {
}

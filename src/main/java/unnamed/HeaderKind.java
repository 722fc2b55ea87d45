package unnamed;

/** The kind of ad event an event header names. The app's code names none of the kinds itself. */
public enum HeaderKind {
}

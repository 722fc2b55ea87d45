package unnamed;

/** The kind of content a measurement session watches; DEFAULT is an HTML page in a web view. */
public enum ContentKind {
    DEFAULT
}

package unnamed;

/** Where a listener queue starts. */
public enum StateDefaults {
    INITIAL
}

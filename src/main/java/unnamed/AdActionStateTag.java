package unnamed;

/** The state of an ad load: which phase of the load is running. */
public final class AdActionStateTag {
    public final Status status = new Status();

    /** The load's phase; 1 once a load has started. */
    public static final class Status {
        public int phase;
    }
}

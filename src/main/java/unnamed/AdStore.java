package unnamed;

/** The two identifiers the app last set for its ads. */
public final class AdStore {
    public String primaryValue;
    public String secondaryValue;
}

package unnamed;

/** Shared clock settings handed to each new request client. */
public final class ClockConfig {
    public static final ClockConfig INSTANCE = new ClockConfig();
}

package unnamed;

import java.util.regex.Pattern;

/** Keeps the response timing a request configures: the duration and timeout in its state. */
public final class RequestConfigurator {
    /** Finds the first number in a failure message, read as the duration in seconds. */
    public static final Pattern messagePattern = Pattern.compile(".*?(\\d+).*", Pattern.DOTALL);

    public final ConfigEntry2 state;

    public RequestConfigurator(ConfigEntry2 state) {
        this.state = state;
    }
}

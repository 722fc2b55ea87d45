package unnamed;

/** The signal settings a request carries to the ad service. */
public interface SignalsConfig {
}

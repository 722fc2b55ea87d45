package unnamed;

/** The source an OptionalSignalProvider reads signals from, when there is one. */
public interface SignalSourceConfig {
}

package unnamed;

/** The settings a SignalReader is made with, as its binding hands them over. */
public interface SignalSettings {
}

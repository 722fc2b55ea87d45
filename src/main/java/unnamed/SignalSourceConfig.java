package unnamed;

public class SignalSourceConfig {
}

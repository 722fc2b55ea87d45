package unnamed;

public class SignalKey {
}

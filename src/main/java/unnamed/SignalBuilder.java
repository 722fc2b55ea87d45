package unnamed;

public class SignalBuilder {
}

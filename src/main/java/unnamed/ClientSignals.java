package unnamed;

public class ClientSignals {
}

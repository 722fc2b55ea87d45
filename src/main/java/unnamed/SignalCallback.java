package unnamed;

public class SignalCallback {
}

package unnamed;

public final class KeyMessage {
}

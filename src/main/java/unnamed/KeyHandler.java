package unnamed;

public final class KeyHandler {
}

package unnamed;

public final class ListenerSetCallback {
}

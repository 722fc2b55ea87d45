package unnamed;

public final class ListenerTaskParams {
}

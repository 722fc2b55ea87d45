package unnamed;

public final class KeyRequest {
}

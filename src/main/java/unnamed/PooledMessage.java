package unnamed;

public final class PooledMessage {
}

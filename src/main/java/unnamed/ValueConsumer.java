package unnamed;

public interface ValueConsumer {
}

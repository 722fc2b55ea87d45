package unnamed;

public final class SerializationCallback {
}

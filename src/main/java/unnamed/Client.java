package unnamed;

/** The HTTP client whose connections, codecs and platform classes are the ones here. */
public final class Client {
}

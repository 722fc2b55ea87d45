package unnamed;

public final class CipherParameters {
}

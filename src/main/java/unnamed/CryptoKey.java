package unnamed;

public final class CryptoKey {
}

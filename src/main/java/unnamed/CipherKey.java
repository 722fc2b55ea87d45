package unnamed;

public final class CipherKey {
}

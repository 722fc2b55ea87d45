package unnamed;

public final class AdManagerFactory {
}

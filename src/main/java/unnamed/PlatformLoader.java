package unnamed;

public final class PlatformLoader {
}

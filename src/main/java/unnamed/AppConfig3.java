package unnamed;

public final class AppConfig3 {
}

package unnamed;

public final class InitListener {
}

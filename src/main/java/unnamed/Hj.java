package unnamed;

public final class Hj {
}

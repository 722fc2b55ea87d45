package unnamed;

public final class AdItemWrapper {
}

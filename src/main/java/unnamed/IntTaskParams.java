package unnamed;

public final class IntTaskParams {
}

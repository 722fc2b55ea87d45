package unnamed;

public final class ParametersReader {
}

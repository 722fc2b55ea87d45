package unnamed;

public final class ParametersWriter {
}

package unnamed;

public final class ParamConsumer {
}

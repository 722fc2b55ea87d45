package unnamed;

public final class InvokableFunction {
}

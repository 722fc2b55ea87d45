package unnamed;

/**
 * Checks the reply of a sent report. Kind 6 ends the report chain: the reply body of a sent
 * config report carries nothing the sender reads, so the chain completes with null.
 */
public final class ResponseChecker implements ObjectFunction {
    public final int kind;

    public ResponseChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        if (kind != 6) {
            throw new IllegalStateException("ResponseChecker kind " + kind);
        }
        return null;
    }
}

package unnamed;

import java.util.function.Function;

/**
 * One step of the chain through which AdResponseLoader reads the signal-bundle mode out of a
 * response object: kinds 0, 1 and 2 are its three steps, the last giving an Integer. Nothing in the
 * app shows which fields the steps read, so each kind throws IllegalStateException naming itself.
 */
public final class FieldExtractor implements Function {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        throw new IllegalStateException("FieldExtractor kind " + this.kind);
    }
}

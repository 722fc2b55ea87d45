package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * The failed outcome of a call, standing where its value would be.
 */
public final class FailureValue implements Serializable {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureValue && Objects.equals(this.exception, ((FailureValue) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}

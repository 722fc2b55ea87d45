package unnamed;

/**
 * A value that may be missing or not yet there: an optional value (Present holds one) or the
 * outcome of a task (CompletableTask). The defaults here describe an empty value that never fails.
 */
public abstract class OptionalValue {
    /** Holds no value. */
    public static final OptionalValue EMPTY = new OptionalValue() {
    };

    public boolean isPresent() {
        return this instanceof Present;
    }

    /** The value; an empty value throws IllegalStateException. */
    public Object get() {
        throw new IllegalStateException("value is absent");
    }

    /** The value mapped by function; an empty value stays empty. */
    public OptionalValue map(ValueFunction function) {
        return this;
    }

    public boolean isSuccessful() {
        return isPresent();
    }

    public Object getResult() {
        return get();
    }

    /** What the task failed with, or null. */
    public Exception getException() {
        return null;
    }

    public Exception getValue() {
        return getException();
    }
}

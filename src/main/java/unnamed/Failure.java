/*
 * Wraps a Throwable and rejects null through the getClass() call. The static block builds one
 * instance at class load and keeps no reference to it.
 */
package unnamed;

public final class Failure {
    public final Throwable cause;

    static {
        new Failure(new FailureCause(StringDecoder.decode(-3514455774197813L), 1));
    }

    public Failure(final Throwable throwable) {
        final boolean enabled = Debug.enabled;
        throwable.getClass();
        this.cause = throwable;
    }
}

/*
 * Carries the Throwable of a failure. The constructor rejects null through getClass(), and
 * DEFAULT_FAILURE is a shared preset instance.
 */
package unnamed;

public final class FailureResult2 {
	public final Throwable throwable;
	public static final FailureResult2 DEFAULT_FAILURE = new FailureResult2(new FailureCause(StringDecoder.decode(-3264750670575669L), 0));

	public FailureResult2(Throwable throwable) {
		boolean debugEnabled = Promise.debugEnabled;
		throwable.getClass();
		this.throwable = throwable;
	}
}

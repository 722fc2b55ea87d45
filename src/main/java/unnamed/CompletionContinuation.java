/*
 * Continuation that bridges to a completion continuation: each resume forwards the unwrapped
 * result to it, either directly or through a cancellable resume of its resolved form. It reports
 * itself as intercepted.
 */
package unnamed;

public class CompletionContinuation extends ContinuationContext implements StackFrame {
    public final Continuation completion;

    public CompletionContinuation(Continuation completion, CoroutineContext context) {
        super(context, true);
        this.completion = completion;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // Only a completion that is itself a stack frame can serve as the caller frame; otherwise
        // the frame chain ends here.
        if (this.completion instanceof StackFrame) {
            return (StackFrame) this.completion;
        }
        return null;
    }

    @Override
    public void afterResume(Object params) {
        this.completion.resumeWith(ParcelUtils.unwrapIfWrapped(params));
    }

    @Override
    public final boolean isIntercepted() {
        return true;
    }

    @Override
    public void resumeCancellableWith(Object params) {
        CoroutineConstants.resumeCancellable(ApkSignatureVerifier.resolveContinuation(this.completion), ParcelUtils.unwrapIfWrapped(params));
    }
}

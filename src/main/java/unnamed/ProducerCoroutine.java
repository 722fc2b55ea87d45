package unnamed;

/**
 * Coroutine that sends into a channel; the channel closes when the coroutine ends.
 */
public final class ProducerCoroutine implements Continuation, CoroutineScope {
    public final CoroutineContext context;
    public final Channel channel;

    public ProducerCoroutine(CoroutineContext context, Channel channel) {
        this.context = context;
        this.channel = channel;
    }

    /**
     * Starts block with receiver as its first argument and this coroutine as its completion. A
     * LAZY start leaves the block to be started later.
     */
    public void start(CoroutineStart start, Object receiver, CoroutineFunction block) {
        if (start == CoroutineStart.LAZY) {
            return;
        }
        Continuation body = ((CoroutineImpl) block).create(receiver, this);
        if (start == CoroutineStart.UNDISPATCHED) {
            body.resumeWith(UnitValue.INSTANCE);
        } else {
            ((Continuation) ApkSignatureVerifier.resolveContinuation(body)).resumeWith(UnitValue.INSTANCE);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.channel.close(ResultBox.getThrowable(result));
    }
}

/*
 * Function object that takes a number and a SessionState and returns a new child SessionState
 * holding that number, the given session as parent and the parent's context. INSTANCE is the
 * shared instance.
 */
package unnamed;

public final class AppendOp extends AdaptedReference implements CoroutineFunction {
    public static final AppendOp INSTANCE = new AppendOp(2, SignalConstants.class, StringDecoder.decode(-4076297626056757L), StringDecoder.decode(-4076357755598901L), 1);

    public AppendOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value, Object parent) {
        long longValue = ((Number) value).longValue();
        SessionState session = (SessionState) parent;
        SessionState emptySession = SignalConstants.EMPTY_SESSION;
        // Fails before construction if the parent session has no context.
        Preconditions.checkNotNullNoMessage(session.context);
        return new SessionState(longValue, session, session.context, 0);
    }
}

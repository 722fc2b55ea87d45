/*
 * Starts a connection once by registering two pairs of callbacks under a shared lock, and logs
 * before, during and after the attempt. Later calls see the started flag and return early. The two
 * overridden factory hooks throw instead of building anything.
 */
package unnamed;

public final class ConnectionHandler extends AeadWrapper {
    public final Object lock = new Object();
    public final ConnectionListener listener;
    public boolean started;

    public ConnectionHandler(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * The check and the set of started share one synchronized block, so two threads calling at
     * once register the callbacks only once.
     */
    public final void start() {
        Logger2.logVerbose(StringDecoder.decode(-370513943722037L));
        synchronized (this.lock) {
            Logger2.logVerbose(StringDecoder.decode(-370101626861621L));
            if (this.started) {
                Logger2.logVerbose(StringDecoder.decode(-370200411109429L));
                return;
            }
            // Set before registering, so a call that re-enters start while registration runs
            // returns early rather than registering twice.
            this.started = true;
            RequestHelper task1 = new RequestHelper(14);
            RequestHelper task2 = new RequestHelper(29);
            registerCallback(task1, task2);
            ServiceHolder2 holder1 = new ServiceHolder2(this, 14);
            SwitchHolder holder2 = new SwitchHolder(this, 13);
            registerCallback(holder1, holder2);
        }
        // Logged outside the lock, and only on the call that performed registration, because the
        // early return skips it.
        Logger2.logVerbose(StringDecoder.decode(-386276473698357L));
    }

    /** Built on the future, this wrapper loads no remote interface. */
    @Override
    public Object toInterface(android.os.IBinder binder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CodedReader createPrimitive(int counter, byte[] key) {
        throw new UnsupportedOperationException();
    }
}

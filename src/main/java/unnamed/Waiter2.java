package unnamed;

public final class Waiter2 {
    /**
     * Holds no thread. Built through the int constructor only.
     */
    public static final Waiter2 SENTINEL = new Waiter2(0);
    public volatile Waiter2 next;
    public volatile Thread thread;

    // Creates a waiter that is not bound to any thread.
    public Waiter2(int dummy) {

    }

    /**
     * Binds the new waiter to the thread that creates it.
     */
    public Waiter2() {
        FutureBase.atomicHelper.setOwner(this, Thread.currentThread());
    }
}

package unnamed;

/**
 * Kind 1 is a Vorbis mode, holding its block flag. The other kinds are a condition that threads
 * wait on until it is opened; isOpen is read and written under this object's monitor.
 */
public final class Mode2 {
    public final int kind;
    public final boolean blockFlag;
    public boolean isOpen;

    public Mode2(int kind) {
        this(kind, false);
    }

    public Mode2(int kind, boolean blockFlag) {
        this.kind = kind;
        this.blockFlag = blockFlag;
    }

    /** Opens the condition and wakes every waiting thread; returns false if it was open already. */
    public synchronized boolean open() {
        if (this.isOpen) {
            return false;
        }
        this.isOpen = true;
        notifyAll();
        return true;
    }

    /** Waits until the condition is open, ignoring interrupts but restoring the interrupt flag. */
    public synchronized void block() {
        boolean interrupted = false;
        while (!this.isOpen) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public void checkThread() {
        block();
    }
}

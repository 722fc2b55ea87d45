package unnamed;

/** Hands one audio focus change to the listener's handler; kind tells which listener it came from. */
public final class FocusChangeTask implements Runnable {
    public final int focusChange;
    public final int kind;
    public final AudioFocusListener owner;

    public FocusChangeTask(int focusChange, int kind, AudioFocusListener owner) {
        this.focusChange = focusChange;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.listener.onFocusChange(this.focusChange);
    }
}

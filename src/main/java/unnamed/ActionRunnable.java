/*
 * Builds a four-string parameter array that always ends with the tag, and dispatches it through
 * the owner's callbacks. The mode picks one of two payloads and event names. Nothing happens when
 * the owner has no callbacks at run time.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * Only 0 selects the first payload; every other value, negatives included, takes the default
     * branch.
     */
    public final int mode;
    public final ActionOwner owner;
    public final String tag;

    public ActionRunnable(ActionOwner actionOwner, String str, int i) {
        this.mode = i;
        this.owner = actionOwner;
        this.tag = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The callbacks are read from the owner when run() executes, so a listener set or
                // cleared after this runnable was built is the one that counts.
                ActionCallbacks actionCallbacks = this.owner.callbacks;
                if (actionCallbacks != null) {
                    StringDecoder.decode(-730926124365877L);
                    String[] params = {StringDecoder.decode(-725578890082357L), StringDecoder.decode(-725600364918837L), StringDecoder.decode(-725166573221941L), this.tag};
                    actionCallbacks.dispatch(StringDecoder.decode(-725192343025717L), params);
                    break;
                }
                break;
            default:
                ActionCallbacks actionCallbacks2 = this.owner.callbacks;
                if (actionCallbacks2 != null) {
                    String decoded = StringDecoder.decode(-730277584304181L);
                    // In this branch the second slot holds a value decoded before the array is
                    // built, not inline.
                    String[] params2 = {StringDecoder.decode(-725505875638325L), decoded, StringDecoder.decode(-725527350474805L), this.tag};
                    actionCallbacks2.dispatch(StringDecoder.decode(-725553120278581L), params2);
                    break;
                }
                break;
        }
    }
}

package unnamed;

/**
 * A value that may be posted from any thread: the post goes to pendingData under dataLock, and a
 * runner (TaskRunner3 type 5) later takes it and hands it to setValue.
 */
public class PendingValueHolder {
    /** Marks pendingData as empty; never a real value. */
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public volatile Object value = NOT_SET;

    public void setValue(Object value) {
        this.value = value;
    }
}

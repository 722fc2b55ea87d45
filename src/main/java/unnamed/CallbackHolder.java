package unnamed;

/** A listener registered on a task, set and read under lock; null once removed. */
public class CallbackHolder {
    public final Object lock = new Object();
    public Object callback;
}

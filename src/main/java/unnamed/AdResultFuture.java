package unnamed;

/** The result future of a scheduled ad task; setResult completes it with the finished holder. */
public class AdResultFuture extends ResultFuture {
    public final boolean setResult(Object result) {
        return set(result);
    }
}

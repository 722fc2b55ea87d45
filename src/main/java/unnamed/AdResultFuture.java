package unnamed;

/** The result future of a scheduled ad task; setResult completes it with the finished holder. */
public interface AdResultFuture extends ResultFuture {
    void setResult(Object result);
}

package unnamed;

/** Makes the holder future of a deferred task: the task runs once the holder is completed. */
public final class FutureFactory {
    public static final FutureFactory INSTANCE = new FutureFactory();

    public final ResultFuture create(Runnable task) {
        ResultFuture holder = new ResultFuture();
        holder.addListener(task, ExecutorHolder.inlineExecutor);
        return holder;
    }
}

package unnamed;

/**
 * Holds two shared executors that are created once, when the class loads.
 */
public abstract class Constants2 {
    public static final ExecutorAdapter mainConstant =
            new ExecutorAdapter(4);

    public static final InlineExecutor secondConstant =
            new InlineExecutor(0);

}

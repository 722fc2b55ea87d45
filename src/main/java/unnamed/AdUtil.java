package unnamed;

/**
 * A request-stage handler as a component graph binds it in its provider map, by stage. Which
 * handler the app binds for a stage is not known here, so asking for one fails and names the stage.
 */
public final class AdUtil implements Provider2 {
    /** The handler of the COMBINE stage. */
    public static final AdUtil INSTANCE = new AdUtil(Request.COMBINE);

    public final Request stage;

    public AdUtil(Request stage) {
        this.stage = stage;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No handler is bound for request stage " + this.stage);
    }
}

package unnamed;

/**
 * The bindings of one loaded rewarded ad: those of any full-screen ad, plus the listener set its
 * reward events go to, which holds the ad's dispatcher too.
 */
public final class RewardedAdSubcomponent extends AppOpenAdSubcomponent {
    public final RewardedAdComponent parent;
    public final LazyProvider2 listenerSetProvider;

    public RewardedAdSubcomponent(AppComponents appComponents, RewardedAdComponent parent,
            TaggedHolder tagged, SimpleDispatcher dispatcher) {
        super(appComponents, tagged, dispatcher);
        this.parent = parent;
        this.listenerSetProvider = LazyProvider2.of(() -> {
            ListenerSetBuilder builder = new ListenerSetBuilder();
            builder.addAdListener(dispatcher, ExecutorHolder.inlineExecutor);
            return new ListenerSet(builder);
        });
    }
}

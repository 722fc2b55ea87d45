package unnamed;

/**
 * The bindings of one loaded rewarded ad: those of any full-screen ad, plus the forwarder its
 * reward events go to (the ProxyListener's), which holds the ad's dispatcher too.
 */
public final class RewardedAdSubcomponent extends AppOpenAdSubcomponent {
    public final RewardedAdComponent parent;
    public final LazyProvider2 listenerSetProvider;

    public RewardedAdSubcomponent(AppComponents appComponents, RewardedAdComponent parent,
            TaggedHolder tagged, SimpleDispatcher dispatcher) {
        super(appComponents, tagged, dispatcher);
        this.parent = parent;
        this.listenerSetProvider = LazyProvider2.of(() -> new ListenerForwarder(
                CallbackDispatcher.listenerSet(dispatcher, ExecutorHolder.inlineExecutor)));
    }
}

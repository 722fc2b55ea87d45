package unnamed;

/**
 * A component-graph binding building the ad renderer from its services. The inputs are kept in constructor order; kind is the trailing int (-1 when none is given).
 * Kind 3 is the SignalManager (its inputs: the interstitial loader it opens, the shake and proximity
 * sensors, context, version info, scheduler, presenter and prefs key, and two new preference
 * listeners); its scheduler comes from BinaryFactory kind 19 over AdComponentFactory kind 3. Other
 * kinds fail naming the kind.
 */
public final class RenderFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public RenderFactory(Object... inputs) {
        this.inputs = inputs;
        Object last = inputs.length > 0 ? inputs[inputs.length - 1] : null;
        this.kind = last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            // The signal manager: its interstitial loader, shake and proximity sensors, the app
            // context and version, the scheduler over the start-up run, the presenter, two new
            // preference listeners and the lite SDK version as its preference key.
            return new SignalManager((InterstitialLoader2) supply(0), (ShakeDetector) supply(1), (ProximitySensor) supply(2),
                    ((ContextProvider) inputs[3]).getContext(), ((RequestInfoProvider) inputs[4]).get(), (Scheduler) supply(5),
                    (NativeAdPresenter) supply(6), new PrefsChangeDispatcher(), new PrefsChangeDispatcher(), (String) supply(7));
        }
        throw new IllegalStateException("RenderFactory kind " + kind + " has no binding");
    }

    private Object supply(int index) {
        return ((ObjectSupplier) inputs[index]).get();
    }
}

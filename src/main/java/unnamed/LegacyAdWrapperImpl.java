package unnamed;

/** A LegacyAdWrapper around its ad manager; adManager is null until one is bound. */
public final class LegacyAdWrapperImpl implements LegacyAdWrapper {
    public AdManagerInterface adManager;

    public LegacyAdWrapperImpl(AdManagerInterface adManager) {
        this.adManager = adManager;
    }
}

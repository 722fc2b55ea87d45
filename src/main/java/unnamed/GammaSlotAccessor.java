package unnamed;

public final class GammaSlotAccessor {
}

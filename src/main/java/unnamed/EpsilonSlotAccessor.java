package unnamed;

public final class EpsilonSlotAccessor {
}

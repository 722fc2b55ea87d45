package unnamed;

public final class BetaSlotAccessor {
}

package unnamed;

public final class AlphaSlotAccessor {
}

package unnamed;

public final class SlotAccessor {
}

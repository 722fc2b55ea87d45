package unnamed;

public final class DeltaSlotAccessor {
}

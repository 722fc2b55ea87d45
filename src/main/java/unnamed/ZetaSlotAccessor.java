package unnamed;

public final class ZetaSlotAccessor {
}

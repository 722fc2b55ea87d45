package unnamed;

public final class SlotFactory {
}

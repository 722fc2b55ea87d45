package unnamed;

public final class InteractionTimer {
}

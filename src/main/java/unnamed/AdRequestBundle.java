package unnamed;

public final class AdRequestBundle {
}

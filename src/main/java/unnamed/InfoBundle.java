package unnamed;

public final class InfoBundle {
}

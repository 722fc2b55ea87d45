package unnamed;

public final class FillElement {
}

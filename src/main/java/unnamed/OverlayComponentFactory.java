package unnamed;

public class OverlayComponentFactory {
}

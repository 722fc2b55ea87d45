package unnamed;

public class OverlayComponent {
}

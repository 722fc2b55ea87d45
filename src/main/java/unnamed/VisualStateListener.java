package unnamed;

public class VisualStateListener {
}

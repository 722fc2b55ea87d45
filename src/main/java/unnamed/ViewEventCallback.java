package unnamed;

public class ViewEventCallback {
}

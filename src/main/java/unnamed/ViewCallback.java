package unnamed;

public class ViewCallback {
}

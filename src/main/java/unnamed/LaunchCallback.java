package unnamed;

public class LaunchCallback {
}

package unnamed;

public class PendingCallback {
}

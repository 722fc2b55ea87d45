package unnamed;

public class ClearWebViewTask {
}

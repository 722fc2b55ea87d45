package unnamed;

public class ResponseNotifier {
}

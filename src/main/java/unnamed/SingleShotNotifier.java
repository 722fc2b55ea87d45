package unnamed;

public class SingleShotNotifier {
}

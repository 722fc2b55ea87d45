package unnamed;

public class AdObserver {
}

package unnamed;

public class AdTaskFactory {
}

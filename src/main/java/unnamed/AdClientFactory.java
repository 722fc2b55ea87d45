package unnamed;

public class AdClientFactory {
}

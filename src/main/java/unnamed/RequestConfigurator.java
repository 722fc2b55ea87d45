package unnamed;

public class RequestConfigurator {
}

package unnamed;

public class ServiceContext {
}

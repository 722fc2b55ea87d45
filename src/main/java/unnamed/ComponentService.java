package unnamed;

public final class ComponentService {
}

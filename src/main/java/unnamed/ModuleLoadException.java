package unnamed;

public class ModuleLoadException {
}

package unnamed;

import java.util.HashSet;

/** The names of the media modules loaded so far, each registered once from its class's init. */
public final class ModuleRegistry {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String registeredModulesString = "";

    /** Adds name; the joined string of all names is rebuilt only when the name is new. */
    public static synchronized void register(String name) {
        if (registeredModules.add(name)) {
            registeredModulesString = registeredModulesString.isEmpty() ? name : registeredModulesString + ", " + name;
        }
    }
}

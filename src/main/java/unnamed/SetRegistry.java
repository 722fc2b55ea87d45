package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Provides one fixed instance, given when it was made. The static helpers give such providers for
 * fixed sets and maps.
 */
public final class SetRegistry implements Provider3 {
    public final Object instance;

    private SetRegistry(Object instance) {
        this.instance = instance;
    }

    public static SetRegistry of(Object instance) {
        if (instance == null) {
            throw new NullPointerException();
        }
        return new SetRegistry(instance);
    }

    public static SetRegistry register(Set set) {
        return of(set);
    }

    public static SetRegistry wrap(Map map) {
        return of(map);
    }

    @Override
    public Object get() {
        return instance;
    }
}

package unnamed;

import java.util.HashMap;

/** What the primitive registry holds at one time: its wrappers, by the primitive they make. */
public final class RegistryState {
    public final HashMap primitiveMap = new HashMap();
}

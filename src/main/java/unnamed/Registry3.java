package unnamed;

import java.util.ArrayList;

/** Every native ad session of the process: all registered ones and those started (active). */
public final class Registry3 {
    public static final Registry3 instance = new Registry3();
    public static final Registry3 INSTANCE = instance;

    public final ArrayList<AdSession2> sessions = new ArrayList<>();
    public final ArrayList<AdSession2> activeSessions = new ArrayList<>();
}

package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;

/** Makes Mac engines for an algorithm name, from the platform's default providers. */
public final class MacEngineFactory {
    public static final MacEngineFactory INSTANCE = new MacEngineFactory();

    public final EngineProvider engineProvider = Mac::getInstance;

    private MacEngineFactory() {
    }

    /** Makes one engine for an algorithm. */
    public interface EngineProvider {
        Object create(String algorithm) throws GeneralSecurityException;
    }
}

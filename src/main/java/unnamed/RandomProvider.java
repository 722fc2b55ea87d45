package unnamed;

import java.security.SecureRandom;

/** One SecureRandom per thread, made on first use. */
public final class RandomProvider {
    public static final ThreadLocal localRandom = ThreadLocal.withInitial(SecureRandom::new);

    private RandomProvider() {
    }
}

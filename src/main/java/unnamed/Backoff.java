/*
 * Holds the state of a backoff: its start and ceiling delays, an attempt count starting at zero,
 * and a current value starting at initial.
 */
package unnamed;

import java.util.Random;

public final class Backoff {
    public final long initial;
    public final long maximum;
    public final Random random = new Random();
    public long attempts;
    public long current;

    public Backoff(long initial, long maximum) {
        this.initial = initial;
        this.maximum = maximum;
        this.current = initial;
        this.attempts = 0L;
    }
}

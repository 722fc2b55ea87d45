package unnamed;

import java.io.IOException;

/** Hears of the end of calls: a failure (null when none is known) or a timeout. */
public interface EventListener3 {
    void callFailed(IOException failure);

    void onTimeout();
}

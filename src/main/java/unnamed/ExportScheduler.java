package unnamed;

import java.util.Collections;

/** The shared empty cue list. */
public final class ExportScheduler {
    public static final EmptyHolder EMPTY = EmptyHolder.copyOf(Collections.emptyList());

    private ExportScheduler() {
    }
}

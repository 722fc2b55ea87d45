package unnamed;

import java.util.List;

/** Receives the adapter status list a binder delivers. */
public interface StatusListHandler {
    void handle(List statuses);
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback2 {
    /**
     * Two notifications: one with an ArrayList of ready items, one with an updated List.
     */
    void onItemsReady(ArrayList arrayList);

    void onItemsUpdated(List list);
}

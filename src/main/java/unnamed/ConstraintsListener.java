package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Told which work ids have all their constraints met, and which have some unmet. */
public interface ConstraintsListener {
    void onItemsReady(List ids);

    void onConstraintsUnmet(ArrayList ids);
}

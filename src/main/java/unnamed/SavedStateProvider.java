package unnamed;

import android.os.Bundle;

/** Gives the state to save under its key in a SavedStateRegistry. */
public interface SavedStateProvider {
    Bundle saveState();
}

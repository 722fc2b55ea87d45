/*
 * Keeps an insertion-ordered set of names and, as a saved-state provider registered under a fixed
 * key, writes them into a Bundle as one string list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class StringSetSaver implements SavedStateProvider {
    public final LinkedHashSet names;


    public StringSetSaver(SavedStateRegistry savedStateRegistry) {
        Preconditions.checkNotNullWithCaller(savedStateRegistry, StringDecoder.d(-3246754757605429L));
        this.names = new LinkedHashSet();
        // names is assigned before this object is handed to the registry.
        savedStateRegistry.registerProvider(StringDecoder.d(-3246793412311093L), this);
    }

    @Override 
    public final Bundle saveState() {
        String key = StringDecoder.d(-3246372505516085L);
        Bundle bundle = new Bundle();
        // Copies the set, so the Bundle's list keeps insertion order and does not share the set.
        ArrayList arrayList = new ArrayList(this.names);
        bundle.putStringArrayList(key, arrayList);
        return bundle;
    }
}

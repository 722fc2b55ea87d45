/*
 * Keeps an ordered map from string keys to SavedStateProvider objects and hands out restored
 * Bundle entries one key at a time. registerProvider appends providers in insertion order and
 * throws for a key whose entry already holds a non-null provider; getProvider finds one by linear
 * scan. consumeRestoredStateForKey may only be called once restored is true, and it removes each
 * key it returns. performRegister records the StateRecreator class name in a StringSetSaver
 * created on first use, and fails if that class has no no-argument constructor.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

/**
 * Controls saving the state of the components.
 */
public final class SavedStateRegistry {

    /**
     * Doubly linked entries with head, tail and size fields, which registerProvider edits
     * directly.
     */
    public final IteratorMap components = new IteratorMap();

    /**
     * Created on the first performRegister call and reused after that.
     */
    public StringSetSaver recreators;

    /**
     * Shrinks as keys are consumed and is set to null once it is empty.
     */
    public Bundle restoredState;

    public boolean restored = false;

    public boolean registrable = true;

    public boolean consumed = false;

    static {
        StringDecoder.d(-3293934973351989L);
    }

    public SavedStateRegistry() {

    }

    public final Bundle consumeRestoredStateForKey(String key) {
        StringDecoder.d(-3297053119608885L);
        // Calling this before restoration throws IllegalStateException rather than returning null.
        if (!restored) {
            String message = StringDecoder.d(-3297070299478069L);
            throw new IllegalStateException(message.toString());
        }
        if (restoredState != null) {
            Bundle result = restoredState.getBundle(key);
            if (restoredState != null) {
                restoredState.remove(key);
            }
            // Dropping an empty bundle makes later calls return null at once. Example: with keys a
            // and b, consuming a leaves b, and consuming b then clears restoredState.
            if (restoredState == null || restoredState.isEmpty()) {
                restoredState = null;
            }
            return result;
        }
        return null;
    }

    public final SavedStateProvider getProvider(String str) {
        StringDecoder.d(-3296112521771061L);
        Iterator it = components.iterator();
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            ParcelUtils.checkNotNullWithSuffix(nextEntry, StringDecoder.d(-3296129701640245L));
            String key = (String) nextEntry.getKey();
            SavedStateProvider value = (SavedStateProvider) nextEntry.getValue();
            // Keys are compared with a null-tolerant equality, and the first match in insertion
            // order wins.
            if (ParcelUtils.equalsNullable(key, str)) {
                return value;
            }
        }
        return null;
    }

    public final void registerProvider(String key, SavedStateProvider provider) {
        String callerSuffix = StringHelpers.requireNonNullString(key, -3295249233344565L, -3295266413213749L);
        ParcelUtils.checkNotNullWithCaller(provider, callerSuffix);
        IteratorMap components = this.components;
        Entry existing = components.find(key);
        Object oldProvider;
        // An existing entry is never replaced; its provider only decides whether the call throws.
        if (existing != null) {
            oldProvider = existing.value;
        } else {
            // Append a new entry at the tail of the linked map.
            Entry added = new Entry(key, provider);
            // The size is raised before linking. An empty map takes the new entry as both head and
            // tail.
            components.size++;
            Entry tail = components.tail;
            if (tail == null) {
                components.head = added;
                components.tail = added;
            } else {
                tail.next = added;
                added.prev = tail;
                components.tail = added;
            }
            oldProvider = null;
        }
        if (oldProvider != null) {
            String message = StringDecoder.d(-3295305067919413L);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public final void performRegister() {
        StringDecoder.d(-3296194126149685L);
        // Fails once registrable has been cleared.
        if (!registrable) {
            String message = StringDecoder.d(-3296219895953461L);
            throw new IllegalStateException(message.toString());
        }
        StringSetSaver stringSetSaver = recreators;
        StringSetSaver stringSetSaver2 = stringSetSaver == null ? new StringSetSaver(this) : stringSetSaver;
        recreators = stringSetSaver2;
        try {
            // Throws NoSuchMethodException if StateRecreator lacks a no-argument constructor,
            // which is rethrown below as IllegalArgumentException.
            StateRecreator.class.getDeclaredConstructor();
            StringSetSaver stringSetSaver3 = recreators;
            if (stringSetSaver3 != null) {
                String recreatorName = StateRecreator.class.getName();
                StringDecoder.d(-3294583513413685L);
                StringDecoder.d(-3246454109894709L);
                stringSetSaver3.names.add(recreatorName);
            }
        } catch (NoSuchMethodException e) {
            String message = StringHelpers.appendAndBuild(-3295932133144629L,
                    new StringBuilder().append(StringDecoder.d(-3295902068373557L)).append(StateRecreator.class.getSimpleName()));
            throw new IllegalArgumentException(message, e);
        }
    }
}

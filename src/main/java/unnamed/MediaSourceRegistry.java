package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

/**
 * The child sources of a playlist. A holder is enabled while it has periods; updateSources
 * disables the child source of every enabled holder that has none left.
 */
public final class MediaSourceRegistry {
    public final HashMap holdersByUid = new HashMap();
    public final HashSet enabledHolders = new HashSet();
    public final HashMap childSources = new HashMap();
    public final IdentityHashMap holdersByPeriod = new IdentityHashMap();

    public final void updateSources() {
        Iterator iterator = this.enabledHolders.iterator();
        while (iterator.hasNext()) {
            SourceHolder holder = (SourceHolder) iterator.next();
            if (holder.listeners.isEmpty()) {
                SourceEntry entry = (SourceEntry) this.childSources.get(holder);
                if (entry != null) {
                    entry.source.disable(entry.caller);
                }
                iterator.remove();
            }
        }
    }

    /** Releases period through the holder that created it; one of its period ids is dropped. */
    public final void releasePeriod(SelectablePeriod period) {
        SourceHolder holder = (SourceHolder) this.holdersByPeriod.remove(period);
        holder.getClass();
        holder.core.releaseSource(period);
        if (!holder.listeners.isEmpty()) {
            holder.listeners.remove(holder.listeners.size() - 1);
        }
        updateSources();
    }
}

package unnamed;

import android.content.Context;

/** Picks which version of a module to load, local or remote, from the versions it is shown. */
public interface ModuleLookup {
    VersionQuery select(Context context, String module, Object versions);
}

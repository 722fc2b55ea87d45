/*
 * A content provider that does its work while it is attached at process start rather than serving
 * data. attachInfo reads the app's manifest metadata and validates an id value, or an alternate id
 * when the id is absent. When allowed, it starts a background DispatchTask thread, gated by an
 * AtomicBoolean in a shared ServiceHolder2 instance. The query, insert, update, delete and getType
 * overrides do nothing and return null or 0.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInitProvider
extends ContentProvider {
    /**
     * Runs before the provider is usable. Any IllegalStateException thrown here leaves the method
     * before super.attachInfo is reached.
     */
    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        BaseBundle bundle = null;
        // The flag 128 is the platform's GET_META_DATA value. A missing package or a null along
        // the way is logged and leaves bundle null, which is then handled as "no metadata" below.
        try {
            bundle = PackageInfoProvider.get(context).getApplicationInfo(128, context.getPackageName()).metaData;
        }
        catch (NullPointerException nullPointerException) {
            StringDecoder.decode(-1778073510869045L);
            Logger2.logErrorMarker();
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            StringDecoder.decode(-1791482398767157L);
            Logger2.logErrorMarker();
        }
        // Creates the shared holder on first use. Its delegate is the AtomicBoolean that gates the
        // thread start further down, so every provider instance in the process sees the same gate.
        if (ServiceHolder2.secondaryInstance == null) {
            ServiceHolder2.secondaryInstance = new ServiceHolder2(15);
        }
        ServiceHolder2 serviceHolder2 = ServiceHolder2.secondaryInstance;
        if (bundle == null) {
            Logger2.logError(StringDecoder.decode(-1782750730254389L));
        } else {
            String id;
            // A metadata value of the wrong type fails the cast and is turned into an
            // IllegalStateException. An absent key yields null and passes.
            try {
                id = (String) bundle.get(StringDecoder.decode(-1781655513593909L));
            }
            catch (ClassCastException classCastException) {
                throw new IllegalStateException(StringDecoder.decode(-1792560435558453L), classCastException);
            }
            Boolean initDisabled;
            try {
                initDisabled = (Boolean) bundle.get(StringDecoder.decode(-1781286146406453L));
            }
            catch (ClassCastException classCastException) {
                throw new IllegalStateException(StringDecoder.decode(-1792358572095541L), classCastException);
            }
            String alternateId;
            try {
                alternateId = (String) bundle.get(StringDecoder.decode(-1782067830454325L));
            }
            catch (ClassCastException classCastException) {
                throw new IllegalStateException(StringDecoder.decode(-1792762299021365L), classCastException);
            }
            // The id takes precedence. The alternate id is only checked when the id is absent, and
            // an empty or missing alternate id then aborts startup.
            if (id != null) {
                // The id must match the decoded pattern, otherwise startup aborts before the
                // thread is started.
                if (!id.matches(StringDecoder.decode(-1782269693917237L))) {
                    throw new IllegalStateException(StringDecoder.decode(-1781861672024117L));
                }
                Logger2.logDebug(StringDecoder.decode(-1778206654855221L).concat(id));
                // Starts the background initialization only once per process.
                if ((initDisabled == null || !initDisabled) && ((AtomicBoolean) serviceHolder2.delegate).compareAndSet(false, true)) {
                    // The task runs on its own thread, so attachInfo returns without waiting for
                    // it. A null disable flag counts as enabled.
                    new Thread(new DispatchTask(23, context, id)).start();
                }
            } else {
                if (TextUtils.isEmpty(alternateId)) {
                    throw new IllegalStateException(StringDecoder.decode(-1778833720080437L));
                }
                String value = String.valueOf(alternateId);
                Logger2.logDebug(StringDecoder.decode(-1778434288121909L).concat(value));
            }
        }
        if (bundle != null) {
            // Both options default to false when absent and only produce log lines.
            boolean primaryOption = bundle.getBoolean(StringDecoder.decode(-1782832334633013L), false);
            boolean secondaryOption = bundle.getBoolean(StringDecoder.decode(-1782523096987701L), false);
            if (primaryOption) {
                Logger2.logDebug(StringDecoder.decode(-1783296191100981L));
            }
            if (secondaryOption) {
                Logger2.logDebug(StringDecoder.decode(-1783034198095925L));
            }
        }
        super.attachInfo(context, info);
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}

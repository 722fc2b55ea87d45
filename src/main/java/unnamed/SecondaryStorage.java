package unnamed;

import android.content.Context;

import java.io.IOException;

/** A stored preference file of the SDK, opened once per process. */
public final class SecondaryStorage extends StorageHandle {
    private static SecondaryStorage instance;

    private SecondaryStorage(Context context) {
        super(context.getApplicationContext().getSharedPreferences("SecondaryStorage", Context.MODE_PRIVATE));
    }

    public static synchronized SecondaryStorage getInstance(Context context) throws IOException {
        if (instance == null) {
            instance = new SecondaryStorage(context);
        }
        return instance;
    }
}

package unnamed;

import android.content.Context;

import java.io.IOException;

/** A stored preference file of the SDK, opened once per process. */
public final class TertiaryStorage extends StorageHandle {
    private static TertiaryStorage instance;

    private TertiaryStorage(Context context) {
        super(context.getApplicationContext().getSharedPreferences("TertiaryStorage", Context.MODE_PRIVATE));
    }

    public static synchronized TertiaryStorage getInstance(Context context) throws IOException {
        if (instance == null) {
            instance = new TertiaryStorage(context);
        }
        return instance;
    }
}

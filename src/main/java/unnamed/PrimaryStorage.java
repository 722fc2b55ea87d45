package unnamed;

import android.content.Context;

import java.io.IOException;

/** A stored preference file of the SDK, opened once per process. */
public final class PrimaryStorage extends StorageHandle {
    private static PrimaryStorage instance;

    private PrimaryStorage(Context context) {
        super(context.getApplicationContext().getSharedPreferences("PrimaryStorage", Context.MODE_PRIVATE));
    }

    public static synchronized PrimaryStorage getInstance(Context context) throws IOException {
        if (instance == null) {
            instance = new PrimaryStorage(context);
        }
        return instance;
    }
}

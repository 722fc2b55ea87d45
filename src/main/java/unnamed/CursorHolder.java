package unnamed;

import android.database.Cursor;

/** The cursor of one module load on the current thread, kept until the load is done with it. */
public final class CursorHolder {
    public Cursor cursor;
}

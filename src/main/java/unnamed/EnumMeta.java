package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Receives the opened URL queue database and runs the waiting task on it. A database that could
 * not be opened is logged and the task is dropped.
 */
public final class EnumMeta implements CodecInfoSource {
    public final XHTMLRenderer task;
    public final int kind;

    public EnumMeta(XHTMLRenderer task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        task.run((SQLiteDatabase) result);
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logWarnException("Could not open the URL queue database", error);
    }
}

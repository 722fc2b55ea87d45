package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Binds query arguments (1-based) into a compiled SQLite program. */
public class ProgramBinder {
    public final SQLiteProgram program;

    public ProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        this.program.bindString(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }
}

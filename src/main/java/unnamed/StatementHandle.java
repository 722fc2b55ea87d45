package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement that takes its arguments and runs. */
public final class StatementHandle extends ProgramBinder {
    public final SQLiteStatement statement;

    public StatementHandle(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final void execute() {
        this.statement.execute();
    }

    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}

package unnamed;

/** Inserts entities with one shared compiled statement; bind puts an entity's values into it. */
public abstract class EntityInsertionAdapter extends StatementHolder {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(StatementHandle statement, Object entity);

    public final void insert(Object entity) {
        StatementHandle statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}

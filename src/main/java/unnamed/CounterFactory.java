package unnamed;

/**
 * Inserts rows for one of the work database's tables; kind says which. Kind 4 is the progress
 * table beside the two progress statements of the same DAO; no caller shows the entity its rows
 * are bound from. Kind 5 is the preference table, bound from a Preference.
 */
public final class CounterFactory extends EntityInsertionAdapter {
    public final int kind;

    public CounterFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String sql() {
        if (this.kind == 4) {
            return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
        }
        if (this.kind == 5) {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
        throw new IllegalStateException("CounterFactory kind " + this.kind);
    }

    @Override
    public void bind(StatementHandle statement, Object entity) {
        if (this.kind == 5) {
            Preference preference = (Preference) entity;
            statement.bindString(1, preference.key);
            if (preference.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.value);
            }
            return;
        }
        throw new IllegalStateException("CounterFactory kind " + this.kind + " binds no known entity");
    }
}

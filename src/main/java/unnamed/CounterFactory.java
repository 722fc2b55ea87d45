package unnamed;

/**
 * Inserts rows for one of the work database's tables; kind says which. Kind 4 is the progress
 * table beside the two progress statements of the same DAO. No caller shows the entity a row is
 * bound from, so binding names the kind and stops.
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
        throw new IllegalStateException("CounterFactory kind " + this.kind);
    }

    @Override
    public void bind(StatementHandle statement, Object entity) {
        throw new IllegalStateException("CounterFactory kind " + this.kind + " binds no known entity");
    }
}

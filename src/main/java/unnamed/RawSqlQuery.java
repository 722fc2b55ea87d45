package unnamed;

/** A query whose SQL text holds all its values, so it binds nothing. */
public final class RawSqlQuery implements SqlQuery {
    public final String sql;

    public RawSqlQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final void bindTo(ProgramBinder binder) {
    }
}

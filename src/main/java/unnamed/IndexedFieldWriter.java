/*
 * A database migration between a start and an end version, where kind picks which fixed batch of
 * SQL statements migrate runs.
 */
package unnamed;

public final class IndexedFieldWriter extends Migration {
    public final int kind;

    /**
     * One class covers several migrations; kind is fixed per instance.
     */
    public IndexedFieldWriter(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SqliteDatabaseAdapter database) {
        // Kinds 0 to 5 each run their own statements in the order listed. Any other value falls
        // through to the default statement, so an unknown kind still runs SQL instead of failing.
        switch (this.kind) {
            case 0:
                database.execSql(CoreUtil.decode(-3031714335029301L));
                database.execSql(CoreUtil.decode(-3032135241824309L));
                database.execSql(CoreUtil.decode(-3030400075036725L));
                database.execSql(CoreUtil.decode(-3031082974836789L));
                break;
            case 1:
                database.execSql(CoreUtil.decode(-3031027140261941L));
                break;
            case 2:
                database.execSql(CoreUtil.decode(-3029373577852981L));
                database.execSql(CoreUtil.decode(-3029764419876917L));
                break;
            case 3:
                database.execSql(CoreUtil.decode(-3028493109557301L));
                break;
            case 4:
                database.execSql(CoreUtil.decode(-3027247569041461L));
                break;
            case 5:
                database.execSql(CoreUtil.decode(-3027118720022581L));
                break;
            default:
                database.execSql(CoreUtil.decode(-3028007778252853L));
        }

    }
}

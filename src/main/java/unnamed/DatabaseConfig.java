package unnamed;

/**
 * How a database opens: its migrations (start version to a TreeMap of end version to Migration),
 * whether a version change without a migration path must fail, and whether a downgrade may
 * instead reset the database.
 */
public final class DatabaseConfig {
    public final ServiceHolder2 migrationContainer;
    public final boolean requireMigration;
    public final boolean allowDowngrade;

    public DatabaseConfig(ServiceHolder2 migrationContainer, boolean requireMigration, boolean allowDowngrade) {
        this.migrationContainer = migrationContainer;
        this.requireMigration = requireMigration;
        this.allowDowngrade = allowDowngrade;
    }
}

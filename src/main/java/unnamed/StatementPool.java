package unnamed;

/**
 * The work progress table's delete statements, shared through StatementHolder. Kind 1 deletes the
 * progress of one work spec, bound as argument 1; kind 2 deletes every row.
 */
public class StatementPool extends StatementHolder {
    public final int kind;

    public StatementPool(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String sql() {
        switch (this.kind) {
            case 1:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 2:
                return "DELETE FROM WorkProgress";
            default:
                throw new IllegalStateException("StatementPool kind " + this.kind);
        }
    }
}

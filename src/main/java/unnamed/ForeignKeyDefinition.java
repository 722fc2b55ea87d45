package unnamed;

import java.util.List;

/** A foreign key: the table it refers to, its delete and update actions and the column pairs. */
public final class ForeignKeyDefinition {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List<String> columnNames;
    public final List<String> referenceColumnNames;

    public ForeignKeyDefinition(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ForeignKeyDefinition)) {
            return false;
        }
        ForeignKeyDefinition that = (ForeignKeyDefinition) other;
        return this.referenceTable.equals(that.referenceTable) && this.onDelete.equals(that.onDelete)
                && this.onUpdate.equals(that.onUpdate) && this.columnNames.equals(that.columnNames)
                && this.referenceColumnNames.equals(that.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        return (((this.referenceTable.hashCode() * 31 + this.onDelete.hashCode()) * 31 + this.onUpdate.hashCode()) * 31
                + this.columnNames.hashCode()) * 31 + this.referenceColumnNames.hashCode();
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + this.referenceTable + "', onDelete='" + this.onDelete + "', onUpdate='"
                + this.onUpdate + "', columnNames=" + this.columnNames + ", referenceColumnNames=" + this.referenceColumnNames + "}";
    }
}

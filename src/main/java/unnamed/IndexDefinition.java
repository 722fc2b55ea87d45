package unnamed;

import java.util.List;

/** An index: its name, whether it is unique, and its columns in order. */
public final class IndexDefinition {
    public final String name;
    public final boolean unique;
    public final List<String> columns;

    public IndexDefinition(String name, boolean unique, List<String> columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexDefinition)) {
            return false;
        }
        IndexDefinition that = (IndexDefinition) other;
        return this.unique == that.unique && this.name.equals(that.name) && this.columns.equals(that.columns);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + (this.unique ? 1 : 0)) * 31 + this.columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + "}";
    }
}

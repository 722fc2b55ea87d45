package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** The layout of one table: columns by name, foreign keys and indices; equal layouts match. */
public final class TableSchema {
    public final String name;
    public final Map<String, ColumnDefinition> columns;
    public final Set<ForeignKeyDefinition> foreignKeys;
    public final Set<IndexDefinition> indices;

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table's layout from the database's own pragmas. */
    public static TableSchema fromDatabase(SqliteDatabaseAdapter db, String table) {
        HashMap<String, ColumnDefinition> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                String column = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(column, new ColumnDefinition(c.getInt(c.getColumnIndexOrThrow("pk")), 2, column,
                        c.getString(c.getColumnIndexOrThrow("type")), c.getString(c.getColumnIndexOrThrow("dflt_value")),
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0));
            }
        }
        HashSet<ForeignKeyDefinition> foreignKeys = new HashSet<>();
        TreeMap<Integer, Object[]> keys = new TreeMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndexOrThrow("id"));
                Object[] key = keys.get(id);
                if (key == null) {
                    key = new Object[]{c.getString(c.getColumnIndexOrThrow("table")), c.getString(c.getColumnIndexOrThrow("on_delete")),
                            c.getString(c.getColumnIndexOrThrow("on_update")), new ArrayList<String>(), new ArrayList<String>()};
                    keys.put(id, key);
                }
                ((ArrayList<String>) key[3]).add(c.getString(c.getColumnIndexOrThrow("from")));
                ((ArrayList<String>) key[4]).add(c.getString(c.getColumnIndexOrThrow("to")));
            }
        }
        for (Object[] key : keys.values()) {
            foreignKeys.add(new ForeignKeyDefinition((String) key[0], (String) key[1], (String) key[2],
                    (ArrayList<String>) key[3], (ArrayList<String>) key[4]));
        }
        HashSet<IndexDefinition> indices = new HashSet<>();
        ArrayList<Object[]> found = new ArrayList<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                // Only indices made by CREATE INDEX ("c") are compared.
                if ("c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) {
                    found.add(new Object[]{c.getString(c.getColumnIndexOrThrow("name")), c.getInt(c.getColumnIndexOrThrow("unique")) == 1});
                }
            }
        }
        for (Object[] index : found) {
            TreeMap<Integer, String> ordered = new TreeMap<>();
            try (Cursor c = db.query("PRAGMA index_xinfo(`" + index[0] + "`)")) {
                while (c.moveToNext()) {
                    int seq = c.getInt(c.getColumnIndexOrThrow("seqno"));
                    String column = c.getString(c.getColumnIndexOrThrow("name"));
                    if (seq >= 0 && column != null && c.getInt(c.getColumnIndexOrThrow("key")) != 0) {
                        ordered.put(seq, column);
                    }
                }
            }
            indices.add(new IndexDefinition((String) index[0], (Boolean) index[1], new ArrayList<>(ordered.values())));
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSchema)) {
            return false;
        }
        TableSchema that = (TableSchema) other;
        return this.name.equals(that.name) && this.columns.equals(that.columns)
                && this.foreignKeys.equals(that.foreignKeys) && this.indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + this.columns.hashCode()) * 31 + this.foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + this.name + "', columns=" + this.columns + ", foreignKeys=" + this.foreignKeys
                + ", indices=" + this.indices + "}";
    }
}

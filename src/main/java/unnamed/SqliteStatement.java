/*
 * Holds the SQL text and numbered argument values for one query and binds them to a ProgramBinder,
 * reusing instances through a shared pool keyed by capacity. obtain takes the smallest pooled
 * statement with enough capacity or makes a new one. The bind methods fill 1-based slots, bindTo
 * replays them in index order, and release returns the statement to the pool; close does nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

// Pool of released statements keyed by capacity
public final class SqliteStatement implements SqlQuery, Closeable {

    /**
     * Guarded by its own monitor; a put with a capacity already present replaces the earlier
     * statement.
     */
    public static final TreeMap pool = new TreeMap();

    public final int capacity;

    public volatile String sql;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;
    public final int[] types;
    public int argCount;

    public SqliteStatement(final int capacity) {
        this.capacity = capacity;

        // The arrays get one extra slot because argument indexes start at 1, which leaves slot 0
        // unused.
        int _size = capacity + 1;
        this.longValues = new long[_size];
        this.doubleValues = new double[_size];
        this.stringValues = new String[_size];
        this.blobValues = new byte[_size][];
        this.types = new int[_size];
    }

    public static SqliteStatement obtain(int argCount, String sql) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity not below argCount; e.g. a pooled 8 serves
            // a request for 5, whose argCount then limits binding to slots 1 to 5.
            Map.Entry entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                SqliteStatement pooled = (SqliteStatement) entry.getValue();
                pooled.sql = sql;
                pooled.argCount = argCount;
                return pooled;
            }
        }
        SqliteStatement stmt = new SqliteStatement(argCount);
        stmt.sql = sql;
        stmt.argCount = argCount;
        return stmt;
    }

    @Override
    public final String getSql() {
        return sql;
    }

    /**
     * Closing does not return the statement to the pool; only release does.
     */
    @Override
    public final void close() {}

    @Override
    public final void bindTo(ProgramBinder dst) {
        for (int index = 1; index <= argCount; index++) {
            int type = this.types[index];
            // A type that is still 0, the array's initial value, matches no case and binds nothing
            // for that index.
            switch (type) {
                case BINDING_TYPE_NULL:
                    dst.bindNull(index);
                    break;
                case BINDING_TYPE_LONG:
                    dst.bindLong(index, this.longValues[index]);
                    break;
                case BINDING_TYPE_DOUBLE:
                    dst.program.bindDouble(index, this.doubleValues[index]);
                    break;
                case BINDING_TYPE_STRING:
                    dst.bindString(index, this.stringValues[index]);
                    break;
                case BINDING_TYPE_BLOB:
                    dst.bindBlob(index, this.blobValues[index]);
                    break;
            }
        }
    }

    private static final int BINDING_TYPE_NULL = 1;
    private static final int BINDING_TYPE_LONG = 2;
    private static final int BINDING_TYPE_DOUBLE = 3;
    private static final int BINDING_TYPE_STRING = 4;
    private static final int BINDING_TYPE_BLOB = 5;

    public final void bindLong(int index, long value) {
        this.types[index] = BINDING_TYPE_LONG;
        this.longValues[index] = value;
    }

    public final void bindNull(int index) {
        this.types[index] = BINDING_TYPE_NULL;
    }

    public final void bindString(int index, String string) {
        this.types[index] = BINDING_TYPE_STRING;
        this.stringValues[index] = string;
    }

    public final void release() {
        synchronized (pool) {
            pool.put(capacity, this);
            // Trim the pool back to ten entries once it grows past fifteen
            if (pool.size() > 15) {
                // Example: with 16 entries, 6 are removed starting from the largest capacity,
                // which leaves the 10 smallest.
                int count = pool.size() - 10;
                Iterator iterator = pool.descendingKeySet().iterator();
                while (count-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

}

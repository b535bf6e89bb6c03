/*
 * Pools reusable bind-argument holders for SQL queries. obtain takes a pooled program with enough
 * capacity, or makes a new one, and sets its SQL and argument count. The bind methods record a
 * type code and a value per 1-based index, bindTo replays them onto a ProgramBinder, and release
 * returns the program to the shared pool.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class ReusableSqliteProgram implements SqlQuery, Closeable {
    // Pool of released programs keyed by capacity.
    public static final TreeMap<Integer, ReusableSqliteProgram> statementPool = new TreeMap<>();
    public volatile String sql;
    public final int capacity;
    /**
     * Number of indices bindTo replays; it can be less than capacity when a larger pooled program
     * is reused.
     */
    public int bindCount;
    public final int[] bindTypes;
    public final byte[][] blobValues;
    public final double[] doubleValues;
    public final long[] longValues;
    public final String[] stringValues;

    public ReusableSqliteProgram(int capacity) {
        this.capacity = capacity;
        // One extra slot is needed because indices run from 1 to capacity and slot 0 is never
        // used.
        int i = capacity + 1;
        this.bindTypes = new int[i];
        this.longValues = new long[i];
        this.doubleValues = new double[i];
        this.stringValues = new String[i];
        this.blobValues = new byte[i][];
    }

    public static ReusableSqliteProgram obtain(int argCount, String query) {
        synchronized (statementPool) {
            // ceilingEntry picks the smallest pooled capacity that is at least argCount. With
            // capacities 2, 5 and 8 pooled, obtain(4, sql) gets the 5 and sets bindCount to 4.
            Map.Entry<Integer, ReusableSqliteProgram> entry = statementPool.ceilingEntry(argCount);
            if (entry != null) {
                // The entry is removed while the lock is held, so two callers never receive the
                // same program.
                statementPool.remove(entry.getKey());
                ReusableSqliteProgram sqiteProgram = entry.getValue();
                sqiteProgram.sql = query;
                sqiteProgram.bindCount = argCount;
                return sqiteProgram;
            }
        }
        ReusableSqliteProgram sqiteProgram = new ReusableSqliteProgram(argCount);
        sqiteProgram.sql = query;
        sqiteProgram.bindCount = argCount;
        return sqiteProgram;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public final void release() {
        synchronized (statementPool) {
            // The pool is keyed by capacity, so releasing a second program of equal capacity
            // replaces the first one in the pool.
            statementPool.put(Integer.valueOf(this.capacity), this);
            int descSize = statementPool.size();
            if (descSize > 15) {
                // Trim the pool down to the 10 smallest programs.
                int toRemove = statementPool.size() - 10;
                // Descending order removes the largest capacities first. With 16 entries, 6 are
                // removed, leaving 10.
                Iterator<Integer> iterator = statementPool.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bindTo(ProgramBinder program) {
        for (int index = 1; index <= this.bindCount; index++) {
            // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob. Any other code,
            // including 0 for a never-bound index, binds nothing.
            switch (this.bindTypes[index]) {
                case 1:
                    program.bindNull(index);
                    break;
                case 2:
                    program.bindLong(index, this.longValues[index]);
                    break;
                case 3:
                    ((SQLiteProgram) program.program).bindDouble(index, this.doubleValues[index]);
                    break;
                case 4:
                    program.bindString(index, this.stringValues[index]);
                    break;
                case 5:
                    program.bindBlob(index, this.blobValues[index]);
                    break;
            }
        }
    }

    public final void bindLong(int index, long value) {
        this.bindTypes[index] = 2;
        this.longValues[index] = value;
    }

    public final void bindNull(int index) {
        this.bindTypes[index] = 1;
    }

    public final void bindString(int index, String value) {
        this.bindTypes[index] = 4;
        this.stringValues[index] = value;
    }
}

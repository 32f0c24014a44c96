/*
 * Reusable holder for SQL text and its bound arguments, pooled in a shared TreeMap keyed by
 * argument capacity. obtain takes the smallest pooled statement whose capacity covers the
 * requested argument count, or creates a new one, and sets its query and count; release puts it
 * back. The bind methods record values in parallel arrays indexed from 1, and bindTo replays them
 * in index order onto another StatementBinder. All pool access is synchronized on the pool map
 * itself.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PooledStatement implements StatementQuery, StatementBinder {
    public static final Factory FACTORY = new Factory((byte) 0);
    /**
     * Keys are capacities, so the pool holds at most one statement per capacity.
     */
    public static final TreeMap<Integer, PooledStatement> pool = new TreeMap();
    int argCount;
    /**
     * Slot count the arrays were built for; argCount can be smaller after reuse.
     */
    private final int capacity;
    public final byte[][] blobs;
    public final double[] doubles;
    public final long[] longs;
    volatile String query;
    public final String[] strings;
    // Bound type per argument index: 1 null, 2 long, 3 double, 4 string, 5 blob
    public final int[] types;

    public static final class Factory {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        public static PooledStatement obtain(String str, int i) {
            Intrinsics.checkNotNullParameter(str, "");
            synchronized (PooledStatement.pool) {
                // ceilingEntry picks the smallest key not below i. With capacities 2 and 8 pooled,
                // a request for 3 gets the 8-slot statement.
                Map.Entry<Integer, PooledStatement> ceilingEntry = PooledStatement.pool.ceilingEntry(Integer.valueOf(i));
                if (ceilingEntry != null) {
                    PooledStatement.pool.remove(ceilingEntry.getKey());
                    PooledStatement pooledStatement = (PooledStatement) ceilingEntry.getValue();
                    Intrinsics.checkNotNullParameter(str, "");
                    pooledStatement.query = str;
                    pooledStatement.argCount = i;
                    Intrinsics.checkNotNullExpressionValue(pooledStatement, "");
                    return pooledStatement;
                }
                Unit unitValue = Unit.INSTANCE;
            }
            // A new statement is built outside the lock because it touches no shared state.
            PooledStatement pooledStatement2 = new PooledStatement(i, (byte) 0);
            Intrinsics.checkNotNullParameter(str, "");
            pooledStatement2.query = str;
            pooledStatement2.argCount = i;
            return pooledStatement2;
        }
    }

    @Override
    public final void close() {
    }

    private PooledStatement(int i) {
        this.capacity = i;
        // One extra slot because argument indexes start at 1. Capacity 3 yields arrays of length
        // 4, with index 0 unused.
        i++;
        this.types = new int[i];
        this.longs = new long[i];
        this.doubles = new double[i];
        this.strings = new String[i];
        this.blobs = new byte[i][];
    }

    public PooledStatement(int i, byte b) {
        this(i);
    }

    public static final PooledStatement obtain(String str, int i) {
        return Factory.obtain(str, i);
    }

    public final void release() {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // Putting a statement under an existing capacity key replaces the one already stored
            // there.
            treeMap.put(Integer.valueOf(this.capacity), this);
            // Trim the largest pooled statements once the pool grows too big
            if (pool.size() > 15) {
                // Trims from the largest capacities down to 10 entries; with 16 entries, 6 are
                // removed.
                int size = pool.size() - 10;
                Iterator descendingIterator = pool.descendingKeySet().iterator();
                Intrinsics.checkNotNullExpressionValue(descendingIterator, "");
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    descendingIterator.next();
                    descendingIterator.remove();
                    size = i;
                }
            }
            Unit unitValue = Unit.INSTANCE;
        }
    }

    @Override
    public final String getSql() {
        String str = this.query;
        if (str != null) {
            return str;
        }
        // Thrown when no query has been set.
        throw new IllegalStateException("Required value was null.".toString());
    }

    @Override
    public final void bindTo(StatementBinder binder) {
        Intrinsics.checkNotNullParameter(binder, "");
        // Indexes run from 1 through argCount inclusive; when argCount is 0, nothing is bound.
        int i = 1;
        int i2 = this.argCount;
        if (i2 > 0) {
            while (true) {
                // A type of 0, which no bind call sets, matches no case, so that index is skipped.
                switch (this.types[i]) {
                    case 1:
                        binder.bindNull(i);
                        break;
                    case 2:
                        binder.bindLong(i, this.longs[i]);
                        break;
                    case 3:
                        binder.bindDouble(i, this.doubles[i]);
                        break;
                    case 4:
                        String str = this.strings[i];
                        if (str == null) {
                            // A string type with no stored string throws instead of being bound as
                            // null; the blob case below does the same.
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        binder.bindString(i, str);
                        break;
                    case 5:
                        byte[] bArr = this.blobs[i];
                        if (bArr != null) {
                            binder.bindBlob(i, bArr);
                            break;
                        }
                        throw new IllegalArgumentException("Required value was null.".toString());
                }
                if (i != i2) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void bindNull(int i) {
        this.types[i] = 1;
    }

    @Override
    public final void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public final void bindString(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "");
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }
}

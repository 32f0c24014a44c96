/*
 * Each bind is recorded into the values list at position index minus one, then forwarded to the
 * delegate. For executeUpdate and executeInsert, a notifier holding this wrapper is posted to the
 * executor before the delegate runs. Because of that order, a notifier is queued even when the
 * delegate then throws. The name, callback and values fields are package-visible so the notifiers
 * can reach them.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped statement, keeps the bound arguments and
 * reports each execution to the callback on the given executor.
 */
public final class InterceptingStatement implements SqlStatement {
    private final SqlStatement delegate;
    final String name;
    private final Executor executor;
    final SqlDatabase.QueryCallback owners;
    /**
     * Grows on demand and is never cleared, so arguments from earlier binds remain across
     * executions and after close.
     */
    final List<Object> values;

    public InterceptingStatement(SqlStatement statement, String str, Executor executor, SqlDatabase.QueryCallback callback) {
        // A null for any argument fails here, at construction.
        Intrinsics.checkNotNullParameter(statement, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.delegate = statement;
        this.name = str;
        this.executor = executor;
        this.owners = callback;
        this.values = (List<Object>) new ArrayList();
    }

    @Override
    public final int executeUpdate() {
        this.executor.execute(new ExecuteUpdateNotifier(this));
        return this.delegate.executeUpdate();
    }

    @Override
    public final long executeInsert() {
        this.executor.execute(new ExecuteInsertNotifier(this));
        return this.delegate.executeInsert();
    }

    @Override
    public final void bindNull(int n) {
        final List<Object> values = this.values;
        final Object[] array = ((Collection)values).toArray(new Object[0]);
        Intrinsics.checkNotNull(array);
        this.store(n, null);
        this.delegate.bindNull(n);
    }

    @Override
    public final void bindLong(final int n, final long n2) {
        this.store(n, n2);
        this.delegate.bindLong(n, n2);
    }

    @Override
    public final void bindDouble(final int n, final double n2) {
        this.store(n, n2);
        this.delegate.bindDouble(n, n2);
    }

    @Override
    public final void bindString(final int n, final String s) {
        // A null string fails this check before anything is stored or bound; bindBlob does the
        // same for a null array.
        Intrinsics.checkNotNullParameter(s, "");
        this.store(n, s);
        this.delegate.bindString(n, s);
    }

    @Override
    public final void bindBlob(final int n, final byte[] array) {
        Intrinsics.checkNotNullParameter(array, "");
        this.store(n, array);
        this.delegate.bindBlob(n, array);
    }

    // Bind indexes start at 1; the list is padded with nulls up to the index.
    private final void store(final int n, final Object o) {
        // Example: binding index 3 on an empty list gives n2 = 2, so the loop adds 2 - 0 + 1 = 3
        // nulls and set(2, o) fills the last slot. Rebinding index 1 afterwards skips the padding
        // and overwrites slot 0. An index of 0 or less makes set throw.
        final int n2 = n - 1;
        if (n2 >= this.values.size()) {
            for (int size = this.values.size(), i = 0; i < n2 - size + 1; ++i) {
                this.values.add(null);
            }
        }
        this.values.set(n2, o);
    }

    @Override
    public final void close() throws IOException {
        // Only the delegate is closed; the recorded values stay in place.
        this.delegate.close();
    }
}

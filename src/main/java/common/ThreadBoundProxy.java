/*
 * Base for objects that use a greenDAO AbstractDao from the thread that created them. It keeps the
 * DAO, a name and argument strings. checkOwnerThread rejects use from any other thread.
 */
package common;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.InternalQueryDaoAccess;

public abstract class ThreadBoundProxy<T> {
    protected final String[] args;
    protected final InternalQueryDaoAccess<T> sync;
    protected final AbstractDao<T, ?> target;
    protected final Thread ownerThread;
    protected final String name;

    /**
     * Converts each value with toString, keeping nulls as null and preserving length and order. A
     * null array throws NullPointerException.
     */
    protected static String[] toStringArray(Object[] values) {
        int length = values.length;
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            Object value = values[i];
            if (value != null) {
                strings[i] = value.toString();
            } else {
                strings[i] = null;
            }
        }
        return strings;
    }

    protected ThreadBoundProxy(AbstractDao<T, ?> target, String name, String[] args) {
        this.target = target;
        this.sync = new InternalQueryDaoAccess<>(target);
        this.name = name;
        this.args = args;
        // Captured at construction; checkOwnerThread compares the calling thread against this one
        // by identity.
        this.ownerThread = Thread.currentThread();
    }

    protected final void checkOwnerThread() {
        if (Thread.currentThread() != this.ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }
}

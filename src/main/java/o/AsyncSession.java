/*
 * Holds a DAO session together with an operation executor created for that session.
 */
package o;

public class AsyncSession {
    private final DaoSession daoSession;
    private final AsyncOperationExecutor executor;

    public AsyncSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.executor = new AsyncOperationExecutor();
    }
}

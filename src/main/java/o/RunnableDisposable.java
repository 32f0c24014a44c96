/*
 * Holds a Runnable as a PendingValue and runs it when emit receives it; toString reports it as
 * disposed once the held value is gone.
 */
package o;

public final class RunnableDisposable extends PendingValue {
    @Override
    protected final void emit(Object obj) {
        ((Runnable) obj).run();
    }

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RunnableDisposable(disposed=");
        // Disposed prints true exactly when get() returns null, meaning the reference has been
        // cleared.
        sb.append(get() == null);
        sb.append(", ");
        sb.append(get());
        sb.append(")");
        return sb.toString();
    }
}

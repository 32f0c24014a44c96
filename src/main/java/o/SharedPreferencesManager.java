/*
 * A Runnable that calls setCurrentItem on the target's RemoteActionCompatParcelizer, passing the
 * target's write.write value and true.
 */
package o;

public final class SharedPreferencesManager implements Runnable {
    public final getLong target;

    @Override
    public final void run() {
        this.target.RemoteActionCompatParcelizer.setCurrentItem(this.target.write.write, true);
    }

    public SharedPreferencesManager(getLong target) {
        this.target = target;
    }
}

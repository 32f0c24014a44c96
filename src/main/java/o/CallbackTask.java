/*
 * Runnable that, when run, hands the owner's target a new OwnerCallback wrapping that same owner.
 */
package o;

public final class CallbackTask implements Runnable
{
    public final TaskOwner owner;
    
    @Override
    public final void run() {
        final TaskOwner owner = this.owner;
        owner.target.accept(new OwnerCallback(owner));
    }

    public CallbackTask(final TaskOwner owner) {
        this.owner = owner;
    }
}

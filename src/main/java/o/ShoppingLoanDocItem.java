package o;

import java.util.concurrent.Executor;

/**
 * Hands each runnable to delegate with setInstallments.IconCompatParcelizer as context; delegate
 * must be assigned before use.
 */
final class ShoppingLoanDocItem implements Executor {
    public PreusageschecksWithHeaderOutput delegate;

    @Override
    public final void execute(Runnable runnable) {
        delegate.RemoteActionCompatParcelizer((setCampaign) setInstallments.IconCompatParcelizer, runnable);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}

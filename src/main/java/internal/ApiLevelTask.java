/*
 * A manual ActionBase, built from an ActionSettings' parent tag, session and server id, that on
 * finishing stores its RequestContext source's current value into a PendingResult and dispatches
 * it. Both signerHolder and reference must be set before finish runs.
 */
package internal;

public final class ApiLevelTask extends ActionBase {
    RequestContext signerHolder;
    PendingResult<ResponseData> reference;

    @Override
    public final StringBuilder createBuilder() {
        return new StringBuilder();
    }

    @Override
    public final void finish(boolean forced) {
        if (isFinished()) {
            return;
        }
        // The superclass always gets false, whatever forced holds; the isFinished check above
        // makes repeat calls return early.
        super.finish(false);
        RequestContext holder = this.signerHolder;
        PendingResult<ResponseData> pending = this.reference;
        // Only the first caller delivers the result
        if (pending.completedFlag().compareAndSet(false, true)) {
            pending.setResult(holder.source.current());
            ResultDispatcher dispatcher = holder.dispatcher;
            ResultDispatcher.dispatch(pending);
        }
    }

    public ApiLevelTask(String name, ActionSettings settings) {
        super(name, ActionKind.ACTION_MANUAL, settings.getParentTag(), settings.getSession(), settings.getServerId(), false);
    }
}

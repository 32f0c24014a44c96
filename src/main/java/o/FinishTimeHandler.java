package o;

public final class FinishTimeHandler implements ActionRegistry.ActionHandler {
    public static final FinishTimeHandler INSTANCE = new FinishTimeHandler();

    private FinishTimeHandler() {
    }

    @Override
    public final void handle(String str, ActionRegistry.ActionTarget target, DisclaimerActivity.Callback callback) {
        // The callback is ignored; only the action string and target are used.
        ActionRegistry.runAction(str, target);
    }
}

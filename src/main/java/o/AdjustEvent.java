package o;

final class AdjustEvent implements Action {
    /**
     * Shared no-op action. perform does nothing, so one instance serves every caller.
     */
    static final Action INSTANCE = new AdjustEvent();

    private AdjustEvent() {
    }

    @Override
    public final void perform() {
    }
}

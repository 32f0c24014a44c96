package o;

public final class StatementofAccountSummaryInput extends StatusException {
    /**
     * Carries only the given status and adds no fields.
     */
    public StatementofAccountSummaryInput(ApiStatus status) {
        super(status);
    }
}

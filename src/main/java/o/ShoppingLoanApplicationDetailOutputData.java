package o;

final class ShoppingLoanApplicationDetailOutputData extends RuntimeException {
    private final setCampaign campaign;

    public ShoppingLoanApplicationDetailOutputData(setCampaign campaign) {
        this.campaign = campaign;
    }

    @Override
    public final String getLocalizedMessage() {
        return this.campaign.toString();
    }

    /**
     * Skips stack capture; the exception carries only the campaign, whose toString is the message.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

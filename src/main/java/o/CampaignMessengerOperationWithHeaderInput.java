package o;

public abstract class CampaignMessengerOperationWithHeaderInput {
    /**
     * Every call to create() returns this one shared instance, built when the class loads.
     */
    private static final CampaignMessengerOperationWithHeaderInput INSTANCE = new TimelyCloseAndOpenWithHeaderInput();

    public static CampaignMessengerOperationWithHeaderInput create() {
        return INSTANCE;
    }

    public abstract void execute(Callback callback);

    public interface Callback {
        void onFinish();
    }
}

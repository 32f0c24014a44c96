package o;

public final class CampaignSearchMenuActivity {
    public static final CampaignSearchMenuActivity INSTANCE = new CampaignSearchMenuActivity();

    private CampaignSearchMenuActivity() {
    }

    /**
     * Builds a messenger for the message and sends it at once.
     */
    public static void show(String message) {
        CampaignMessenger.create(message).send();
    }
}

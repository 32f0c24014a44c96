/*
 * Shows a message by creating a CampaignMessenger for it and sending it.
 */
package o;

public final class InfoLogger {
    public static final InfoLogger INSTANCE = new InfoLogger();

    private InfoLogger() {
    }

    public static void show(String message) {
        CampaignMessenger.create(message).send();
    }
}

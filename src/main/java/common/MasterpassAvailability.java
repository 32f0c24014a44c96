package common;

import com.solrotro.bonusapp.application.BonusApplication;

/**
 * Whether cards can be added to Masterpass: the server's MASTERPASS_MENU_CARD_FLAG parameter, the
 * same flag the card details view model checks before it shows the Masterpass menu.
 */
public final class MasterpassAvailability {
    private MasterpassAvailability() {
    }

    public static boolean isAvailable() {
        return "Y".equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CARD_FLAG"));
    }
}

package o;

import com.solrotro.bonusapp.base.application.GBApplication;

/**
 * The app's contactless (HCE) switch as the payment service reads it: on while the HCE support
 * flag that the HCE menu reads (GBApplication's result value) is "Y", trimmed, in any case.
 */
public final class HceSettings {
    private HceSettings() {
    }

    public static boolean isEnabled() {
        String flag = GBApplication.getResultValue();
        return flag != null && "Y".equalsIgnoreCase(flag.trim());
    }
}

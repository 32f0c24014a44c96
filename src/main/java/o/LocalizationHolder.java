package o;

import com.solrotro.bonusapp.data.input.generic.getlocalizationkeys.GetLocalizationKeysWithHeaderInput;

/**
 * Process-wide static slots; any caller can read or replace them.
 */
public final class LocalizationHolder {
    public static DisclaimerActivity disclaimer;
    public static GetLocalizationKeysWithHeaderInput localizationInput;
}

/*
 * Holds a ServiceClient and a localization-key request input in public static fields, shared
 * process-wide.
 */
package o;

import com.solrotro.bonusapp.data.input.generic.getlocalizationkeys.GetLocalizationKeysWithHeaderInput;
import core.ServiceClient;

public final class LocalizationHolder {
    public static ServiceClient disclaimer;
    public static GetLocalizationKeysWithHeaderInput localizationInput;
}

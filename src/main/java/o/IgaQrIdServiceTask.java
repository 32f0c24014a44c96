/*
 * Serializable service model that carries the fields of a QR request or response, such as amount,
 * currency, reference and tokens. The RSA key index is cached in a field and persisted under
 * "RsaKeyIndex" in shared preferences. The preferences file is PreferenceConfig.preferencesName,
 * or a fixed name when that is null. When a different index is set, stored login and session keys
 * are cleared before the new index is saved.
 */
package o;

import android.content.Context;

import java.io.Serializable;
import java.math.BigDecimal;

public final class IgaQrIdServiceTask extends BaseServiceModel implements Serializable {
    public String code;
    public String sessionToken;
    public String title;
    public String description;
    public String currency;
    public String message;
    public BigDecimal amount;
    public String reference;
    private String rsaKeyIndex;
    public int index;
    public int count;
    public int type;
    public String label;
    public String token;

    /**
     * Returns the cached field when it is non-empty. Otherwise it reads preferences and caches the
     * stored value only if that value is non-empty. If the stored value is missing or empty, the
     * field is returned unchanged, which may be null or "".
     */
    public final String getRsaKeyIndex(Context context) {
        String string;
        if (rsaKeyIndex == null || rsaKeyIndex.equalsIgnoreCase("")) {
            // A null PreferenceConfig.preferencesName selects the fixed default preferences
            // name.
            if (PreferenceConfig.preferencesName == null) {
                string = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE).getString("RsaKeyIndex", null);
            } else {
                string = context.getSharedPreferences(PreferenceConfig.preferencesName, Context.MODE_PRIVATE).getString("RsaKeyIndex", null);
            }
            // A non-empty stored value is read a second time from the same preferences and file,
            // and that second read is what gets cached.
            if (string != null && !string.equalsIgnoreCase("")) {
                if (PreferenceConfig.preferencesName == null) {
                    rsaKeyIndex = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE).getString("RsaKeyIndex", null);
                } else {
                    rsaKeyIndex = context.getSharedPreferences(PreferenceConfig.preferencesName, Context.MODE_PRIVATE).getString("RsaKeyIndex", null);
                }
            }
        }
        return rsaKeyIndex;
    }

    /**
     * rsaKeyIndex must not be null, because equalsIgnoreCase is called on it. The comparison
     * ignores case, and equalsIgnoreCase(null) is false, so the very first save with nothing
     * stored counts as a change.
     */
    public final void setRsaKeyIndex(String rsaKeyIndex) {
        boolean equalsOldValue;
        if (PreferenceConfig.preferencesName == null) {
            equalsOldValue = rsaKeyIndex.equalsIgnoreCase(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE).getString("RsaKeyIndex", null));
        } else {
            equalsOldValue = rsaKeyIndex.equalsIgnoreCase(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext().getSharedPreferences(PreferenceConfig.preferencesName, Context.MODE_PRIVATE).getString("RsaKeyIndex", null));
        }

        // A changed index marks app data as cleared, and nulls the customer id, login level, token
        // install id and encrypted national id. It also sets both remember-me flags to false.
        if (!equalsOldValue) {
            PreferenceConfig.saveBoolean(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                    "isAppDataCleared", true);
            PreferenceConfig.saveString(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                    "CustomerOpaqueId", null);
            PreferenceConfig.saveString(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                    "LoginLevel", null);
            PreferenceConfig.saveString(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                    "TokenInstallId", null);
            PreferenceConfig.saveString(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                    "EncryptedNationalId", null);
            PreferenceConfig.saveBoolean(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                    "RememberMe", false);
            PreferenceConfig.saveBoolean(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                    "RememberMeCheck", false);
        }
        // The new index is written and cached on every call, including when it matches the stored
        // one.
        PreferenceConfig.saveString(com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext(),
                "RsaKeyIndex", rsaKeyIndex);
        this.rsaKeyIndex = rsaKeyIndex;
    }
}

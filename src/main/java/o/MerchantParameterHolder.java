/*
 * Wraps a merchant parameter with a type key and a selection flag, and precomputes a normalized
 * copy of its explanation text.
 */
package o;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.Locale;

public final class MerchantParameterHolder {
    public MerchantParameterOutput parameter;
    public boolean selected = false;
    public String normalizedExplText;
    public String type;

    public MerchantParameterHolder() {
    }

    public MerchantParameterHolder(MerchantParameterOutput mpo, String key) {
        this.parameter = mpo;
        this.type = key;
        if (mpo != null) {
            String explText = mpo.getParameterExplText();
            if (explText == null) {
                explText = "";
            }
            // The text is trimmed and lowercased with a Turkish locale, so 'I' becomes dotless
            // 'ı'. A null text is treated as empty, but normalizedExplText stays null when mpo is
            // null or the no-argument constructor is used.
            this.normalizedExplText = TextNormalizer.normalize(explText.trim().toLowerCase(new Locale("TR")));
        }
    }
}

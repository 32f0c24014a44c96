package o;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.Locale;

public final class MerchantParameterHolder {
    public MerchantParameterOutput merchantParameter;
    public String normalizedExplText;
    public String key;

    public MerchantParameterHolder(MerchantParameterOutput mpo, String key) {
        this.merchantParameter = mpo;
        this.key = key;
        // A null parameter leaves normalizedExplText null.
        if (mpo != null) {
            String explText = mpo.getParameterExplText();
            if (explText == null) {
                explText = "";
            }
            this.normalizedExplText = TextNormalizer.normalize(explText.trim().toLowerCase(new Locale("TR")));
        }
    }
}

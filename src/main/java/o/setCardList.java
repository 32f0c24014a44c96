/*
 * Mutable holder pairing a merchant parameter output with a boolean flag, both set at
 * construction.
 */
package o;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

public final class setCardList {
    public setCardList(MerchantParameterOutput merchantParameterOutput, boolean z) {
        this.merchantParameterOutput = merchantParameterOutput;
        this.flag = z;
    }

    public MerchantParameterOutput merchantParameterOutput;

    /**
     * Public and non-final, so callers can reassign it.
     */
    public boolean flag;
}

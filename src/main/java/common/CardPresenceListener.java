/*
 * Handles the customer card list response for the MTV payments screen by checking whether any
 * returned card qualifies and storing the answer in the activity's hasEligibleCard flag. When no
 * qualifying card is found, it builds an ErrorOutput from a localized message and passes it to the
 * activity's showError.
 */
package common;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.List;
import o.ParameterCache;

public final class CardPresenceListener implements ParameterCache.BeanCallback {
    /**
     * The activity whose flag this listener writes and on which it shows the error; it is set once
     * by the constructor.
     */
    public final MtvPaymentsActivity activity;

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        MtvPaymentsActivity mtvPaymentsActivity = this.activity;
        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
            CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
            // The flag is reset and the scan runs only when the card list is present and
            // non-empty, so a null or empty list leaves hasEligibleCard at whatever value it
            // already held, and the check below uses that value.
            if (!(customerCardListWithHeaderOutput.getResponseData() == null || customerCardListWithHeaderOutput.getResponseData().getCardList() == null || customerCardListWithHeaderOutput.getResponseData().getCardList().isEmpty())) {
                List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
                mtvPaymentsActivity.hasEligibleCard = false;
                // A card of type "C" counts unless its status is "K" or its main/supplementary code is "S".
                for (CardItem cardItem : cardList) {
                    // For example, if the first card is type "C" with status "K" and the second is
                    // type "C" with another status and code, the first is skipped, the second sets
                    // the flag, and the loop stops.
                    if ("C".equals(cardItem.getCardType()) && !"K".equals(cardItem.getCardStatus()) && !"S".equals(cardItem.getMainSuppVirtualCode())) {
                        mtvPaymentsActivity.hasEligibleCard = true;
                        break;
                    }
                }
            }
            if (!mtvPaymentsActivity.hasEligibleCard) {
                String string = mtvPaymentsActivity.getString(R.string.payments_mtv_no_card_error);
                // A null message becomes an empty one; otherwise the surrounding whitespace is
                // trimmed.
                if (string == null) {
                    string = "";
                } else {
                    string = string.trim();
                }
                ErrorOutput errorOutput = new ErrorOutput();
                errorOutput.setResponseMsg(string);
                mtvPaymentsActivity.showError(errorOutput, true);
                return;
            }
            return;
        }
        // Beans of any other type skip the card check entirely.
        GBApplication.isLogEnabled();
    }

    public CardPresenceListener(MtvPaymentsActivity mtvPaymentsActivity) {
        this.activity = mtvPaymentsActivity;
    }
}

package shared;

import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;

/**
 * The instalment cash advance (TNA) tab of the cash advance screen: the cash advance tab's offer
 * and approval under the TNA offer type. The screen passes relatedOffer for the tab built from the
 * second demand, the one it was not opened for; that tab's offer id is empty.
 */
public class TnaOfferFragment extends NaOfferFragment {

    public TnaOfferFragment(OfferDemandDetailWithHeaderOutput demandResult, String offerId, Listener listener, String cardFamilyName, boolean relatedOffer, ErrorOutput demandError) {
        super(demandResult, offerId, listener, cardFamilyName, demandError);
    }

    @Override
    protected String getOfferType() {
        return "TNA";
    }
}

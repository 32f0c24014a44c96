/*
 * Builds a login-gated screen that hosts an offer fragment, feeding it the demand result and error
 * that were previously stored in ParamStore, plus ids from the intent extras. It then forwards the
 * fragment's callbacks to the slogan text, the error display and the loading indicator.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import o.ParamStore;
import shared.NaOfferFragment;

/**
 * The instalment money (LHA) offer screen the PCM login checker opens once it has the offer's
 * demand detail (ParamStore "PCM_DEMAND_SERVICE_RESULT", or its error): the cash advance page under
 * the LHA offer type, its slogan above it.
 */
public class CardTPActivity extends BaseBonusActivity implements NaOfferFragment.Listener {
    NaOfferFragment offerPage;

    @Override
    public final String getScreenCode() {
        return "PTP1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so any check the base class makes during its own
        // onCreate sees level 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_tp, null));
        setHeaderTitle(getString(R.string.tp));
        setHeaderActionListener(action -> navigateBack());
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or key both fall back to an empty string, so the fragment never
        // receives null ids.
        String offerId = extras == null ? "" : extras.getString("pcm_offer_id", "");
        String familyName = extras == null ? "" : extras.getString("pcm_card_family_name", "");
        // Either ParamStore entry may be absent; a null passes through the cast unchanged.
        offerPage = new NaOfferFragment((OfferDemandDetailWithHeaderOutput) ParamStore.get("PCM_DEMAND_SERVICE_RESULT"), offerId, this,
                familyName, (ErrorOutput) ParamStore.get("PCM_DEMAND_SERVICE_RESULT_ERROR")) {
            @Override
            protected String getOfferType() {
                return "LHA";
            }
        };
        // commitNow attaches the fragment synchronously, so the loadContent call below runs on an
        // already attached fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.tp_offer_container, offerPage).commitNow();
        offerPage.loadContent();
    }

    @Override
    public void onExplanationReceived(String content) {
        ((GBTextView) findViewById(R.id.tv_tp_slogan)).setText(Html.fromHtml(content));
    }

    @Override
    public void onError(ErrorOutput error) {
        // Same display as onDemandFailed, except for the false flag.
        showError(error, false);
    }

    @Override
    public void onDemandFailed(ErrorOutput error) {
        showError(error, true);
    }

    @Override
    public void onLoadingFinished() {
        hideLoading();
    }
}

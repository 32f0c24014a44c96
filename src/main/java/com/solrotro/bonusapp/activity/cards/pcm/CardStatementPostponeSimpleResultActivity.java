/*
 * Shows the result screen after a card statement postponement. onCreate reads the due date,
 * minimum amount and card identifiers from the launching intent, and reads a usage service result
 * that ParamStore holds under a fixed key. It fills the subtitle and success texts from these
 * values. The payment button opens the card payment route for the same card. Both the header
 * action and the back key call navigateBack.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import agent.Callback;
import common.PaymentNavigation;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;

public class CardStatementPostponeSimpleResultActivity extends BaseBonusActivity {

    /**
     * Filled only from intent extras; if the intent has no extras, both fields stay null and are
     * still passed to the subtitle formatting.
     */
    private String dueDate;
    private BigDecimal minAmount;
    /**
     * Read with an empty-string default, so a missing extra yields "" instead of null; the payment
     * button forwards both values unchanged.
     */
    String cardRefNum, cardNumberMasked;

    private Views views;
    /**
     * Taken from ParamStore rather than the intent; its response header message becomes the
     * success text.
     */
    private OfferOpportunityUsageWithHeaderOutput usageOutput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = LayoutInflater.from(this).inflate(R.layout.activity_statement_postpone_result_simple, null);
        setContentLayout(v);

        setHeaderButton(false, 0);
        setHeaderTitle(getString(R.string.statement_postpone));

        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
                CardStatementPostponeSimpleResultActivity.this.navigateBack();
            }
        });

        // All view binding and data loading happens inside this guard, so if getResources()
        // returned null the screen would show only the header.
        if (getResources() != null)
        {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
            {
                dueDate = bundle.getString("pcm_due_date");
                minAmount = (BigDecimal)bundle.getSerializable("pcm_min_amount");
                cardRefNum = bundle.getString("pcm_card_ref_num", "");
                cardNumberMasked = bundle.getString("pcm_card_num_masked", "");
            }
            usageOutput = (OfferOpportunityUsageWithHeaderOutput) ParamStore.get("PCM_DEMAND_USAGE_SERVICE_RESULT");
            // The holder is created only once and reused if onCreate binds the views again.
            if(views == null)
                views = new Views();

            views.paymentButton = (GBButton) findViewById(R.id.btnstmnt_payment);
            views.subTitleText = (GBTextView) findViewById(R.id.tvstmnt_result_sub_title);
            views.successText = (GBTextView) findViewById(R.id.gbtvstatement_result_success);
            views.thanksText = (GBTextView) findViewById(R.id.gbtvstatement_result_thanks);

            views.subTitleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

            views.paymentButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

            views.successText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
            views.thanksText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

            // The statement_postpone_script2 string gets the due date and then the minimum amount,
            // formatted by formatDecimal with " TL" appended; for example, a formatted amount X
            // becomes "X TL".
            views.subTitleText.setText(
                VMMoreMenu.fillPlaceholders(
                    getString(R.string.statement_postpone_script2), dueDate, VMMoreMenu.formatDecimal(minAmount) + " TL"
                )
            );

            views.successText.setText(usageOutput.getResponseHeader().getResponseMsg());
            views.paymentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    // Each path out of this handler, including the rethrow, follows
                    // Callback.onClick(v) with a matching Callback.onClick().
                    Callback.onClick(v);
                    try {
                        // A click that isClickAllowed rejects does nothing beyond the paired
                        // Callback calls.
                        if (CardStatementPostponeSimpleResultActivity.this.isClickAllowed()) {
                            final PaymentNavigation route = PaymentNavigation.createCardPaymentRoute();
                            final Bundle bundle = new Bundle();
                            bundle.putString("settings_carousel_selected_card_number_masked", cardNumberMasked);
                            bundle.putString("settings_carousel_selected_card_reference_number", cardRefNum);
                            route.extras = bundle;
                            // The payment screen is started without waiting for a result, so this
                            // activity gets nothing back from it.
                            route.forResult = false;
                            route.launch(CardStatementPostponeSimpleResultActivity.this, null);
                            Callback.onClick();
                            return;
                        }
                        Callback.onClick();
                        return;
                    }
                    catch (Throwable t) {
                        Callback.onClick();
                        throw t;
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super.onKeyDown is not called and the method returns false after
        // navigateBack; all other keys go to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            navigateBack();
            return false;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final String getScreenCode() {
        // Returns no screen code for this screen.
        return null;
    }

    @Override
    public final void onContentReady() {

    }

    /**
     * Holds the views bound in onCreate.
     */
    static final class Views
    {
        GBTextView subTitleText;
        GBTextView thanksText;
        GBButton paymentButton;
        GBTextView successText;

        private Views()
        {
        }

    }
}

package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageInput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.limitincusage.LimitIncUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.util.ArrayList;

import core.ServiceClient;
import o.ParamStore;
import o.RequiredFieldValidator;
import responses.ResponseSpecRegistry;

/**
 * The limit demand of a card that has no limit offer, or whose holder wants another limit than the
 * offered one: the limit asked for and the declared income go out as a limit usage request (service
 * 16), and its answer opens the limit result screen (request code 200) as the offer screens do.
 * Card type "T" sends blank card identifiers with request type "T", as its sibling screens do; the
 * other cards' request type is a string those screens hide, so this screen sends none for them.
 */
public class CardLimitDemandActivity extends BaseBonusActivity {
    Views views;
    String cardNumMasked;
    String cardRefNumber;
    String cardType;
    String offerId;

    static final class Views {
        GeneralAmountText limitAmount;
        GeneralAmountText incomeAmount;
        GBButton confirmButton;
    }

    @Override
    public final String getScreenCode() {
        return "PLA1";
    }

    @Override
    public void onCreate(Bundle bundle) {
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        setHeaderTitle(getString(R.string.increase_limit));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_limit_demand, null));
        setHeaderActionListener(action -> navigateBack());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cardNumMasked = extras.getString("lys_card_num_masked");
            cardRefNumber = extras.getString("lys_card_ref_number");
            cardType = extras.getString("lys_card_type");
            offerId = extras.getString("lys_card_offer_id", "");
        }
        views = new Views();
        views.limitAmount = (GeneralAmountText) findViewById(R.id.gat_demand_limit_amount);
        views.incomeAmount = (GeneralAmountText) findViewById(R.id.gat_demand_income_amount);
        views.confirmButton = (GBButton) findViewById(R.id.btn_limit_demand_confirm);
        views.limitAmount.setHeaderAndDetails(getString(R.string.increase_different_limit), "");
        views.incomeAmount.setHeaderAndDetails(getString(R.string.income_info), "");
        for (GeneralAmountText amount : new GeneralAmountText[]{views.limitAmount, views.incomeAmount}) {
            amount.validators = new ArrayList<>();
            amount.validators.add(new RequiredFieldValidator(getString(R.string.validation_amount)));
        }
        views.limitAmount.getMajorInput().setOnFocusChangeListener(new LimitFocusListener(this));
        views.incomeAmount.getMajorInput().setOnFocusChangeListener(new IncomeFocusListener(this));
        views.confirmButton.setOnClickListener(view -> {
            boolean limitValid = views.limitAmount.validate();
            if (isClickAllowed() && views.incomeAmount.validate() && limitValid) {
                sendDemand();
            }
        });
    }

    /**
     * Checks the field the user has just left ("limit" or "gelir", the income), so its error shows
     * at once.
     */
    void onAmountFocusLost(String field) {
        ("limit".equals(field) ? views.limitAmount : views.incomeAmount).validate();
    }

    private void sendDemand() {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(16), getScreenCode());
        LimitIncUsageInput usage = new LimitIncUsageInput();
        usage.setCardNumMasked(cardNumMasked);
        usage.setCardId(cardRefNumber);
        usage.setOfferId(offerId);
        usage.setIncomeAmount(views.incomeAmount.getAmount());
        usage.setRequestedLimit(views.limitAmount.getAmount());
        usage.setMinLimitAmount(views.limitAmount.getAmount());
        if ("T".equals(cardType)) {
            usage.setCardNumMasked("");
            usage.setCardId("");
            usage.setRequestType("T");
        }
        LimitIncUsageWithHeaderInput input = new LimitIncUsageWithHeaderInput();
        input.setRequestData(usage);
        BonusApplication.setCacheOutdated(true);
        BonusApplication.setReloadRequired(true);
        request.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean bean) {
                hideLoading();
                ParamStore.put("LYS_USAGE_RESULT", (LimitIncUsageWithHeaderOutput) bean);
                startActivityForResult(new Intent(CardLimitDemandActivity.this, CardLimitResultActivity.class), 200);
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                hideLoading();
                showError(error, false);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        request.execute(input);
    }

    /**
     * The result screen's answer (request code 200) is handed back to the screen that opened this
     * one, and this one closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 200) {
            setResult(resultCode, new Intent());
            finish();
        }
    }
}

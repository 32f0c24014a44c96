/*
 * Shows a confirmation of the income amount passed in by the caller and, when the confirm button
 * is pressed, sends an income update request through ServiceClient. The amount and the two
 * indicator flags are read from intent extras in onCreate, then reused by createRequest and by the
 * success listener. On success the response header is stored in ParamStore under
 * limit_header_output, and CardUpdateIncomeEvergreenResultActivity is started with request code
 * 200. onActivityResult then forwards that screen's result code and finishes, so this screen
 * closes when the result screen returns.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.updateIncome.IncomeDecUpdateInput;
import com.solrotro.bonusapp.data.input.pcm.updateIncome.IncomeDecUpdateWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.updateIncome.IncomeDecUpdateOutputHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class CardUpdateIncomeActivity extends BaseBonusActivity {

    static final class Views {
        ImageView resultIcon;
        GBTextView resultText;
        GBTextView thanksMessage;
        GBButton confirmButton;
    }

    private Views views;
    BigDecimal incomeAmount;
    boolean incomeAmountInd;
    boolean evergreenInd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle(getString(R.string.increase_limit));
        views = new Views();
        // The same three keys are written onto the result screen's intent in onReceived, so both
        // screens work from identical values.
        incomeAmount = (BigDecimal) getIntent().getExtras().get("lys_income_amount");
        incomeAmountInd = getIntent().getExtras().getBoolean("lys_income_amount_ind");
        evergreenInd = getIntent().getExtras().getBoolean("lys_evergreen_ind");
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
          @Override
          public final void onHeaderAction(BaseBonusActivity.HeaderAction res) {
            navigateBack();
          }
        });
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_update_income, null));

        views.resultIcon = (ImageView)findViewById(R.id.im_limit_result_icon);
        views.resultText = (GBTextView)findViewById(R.id.tv_result_text);
        views.thanksMessage = (GBTextView)findViewById(R.id.tv_thanks_message);
        views.confirmButton = (GBButton)findViewById(R.id.btn_limit_confirm);

        views.resultText.setText(Html.fromHtml(getString(R.string.income_increase_slogan_part_1)) + " " + VMMoreMenu.formatDecimal(incomeAmount) + " " + Html.fromHtml(getString(R.string.income_increase_slogan_part_2)));

        views.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // end() sits in finally so every begin() is paired, including on the early return
                // when isClickAllowed() fails.
                Callback.onClick(v);
                try {
                    if (!isClickAllowed())
                        return;
                    // Each click builds a new ServiceClient and a new listener, and the screen
                    // code passed in matches getScreenCode().
                    ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(200), "PLA2");
                    serviceCall.listener = new ServiceClient.Listener() {
                                @Override
                                public void onStarted() {
                                    showLoading();
                                }

                                @Override
                                public void onReceived(BaseOutputBean bean) {
                                    // The header is put into ParamStore before the next screen
                                    // starts because that screen reads it back from ParamStore in
                                    // its onCreate.
                                    IncomeDecUpdateOutputHeaderOutput response = (IncomeDecUpdateOutputHeaderOutput) bean;

                                    ParamStore.put("limit_header_output", response.getResponseHeader());

                                    Intent limitIntent = new Intent(CardUpdateIncomeActivity.this, CardUpdateIncomeEvergreenResultActivity.class);
                                    limitIntent.putExtra("lys_income_amount", incomeAmount);
                                    limitIntent.putExtra("lys_income_amount_ind", incomeAmountInd);
                                    limitIntent.putExtra("lys_evergreen_ind", evergreenInd);
                                    // The header message travels as an extra, and the result
                                    // screen shows it in place of its templated income text
                                    // whenever it is not blank.
                                    limitIntent.putExtra("lys_income_response_msg", response.getResponseHeader().getResponseMsg());
                                    // Request code 200 is the value onActivityResult checks before
                                    // forwarding the result and finishing.
                                    startActivityForResult(limitIntent, 200);

                                    hideLoading();
                                }

                                @Override
                                public void onCanceled() {
                                    hideLoading();
                                }

                                @Override
                                public void onErrorOccured(ErrorOutput errorOutput) {
                                    // Errors and cancellation only hide the loading indicator
                                    // (errors also show their message), so the user stays on this
                                    // screen and can confirm again.
                                    showError(errorOutput, false);
                                    hideLoading();
                                }
                            };
                    serviceCall.execute(createRequest());
                } finally {
                    Callback.onClick();
                }
            }
        });

        // The analytics call is wrapped so that a failure while sending the load event does not
        // stop the screen from opening.
        try {
          HashMap<String, String> data = new HashMap<>();
          VisilabsBridge.getInstance(this).sendOnLoad("mobile_gelir_onay", data);
        } catch(Exception e) {
        }
    }

    /**
     * Wraps the amount read in onCreate in an IncomeDecUpdateInput with module code LMT, inside
     * the header-carrying request bean. It is called once for each click that passes
     * isClickAllowed.
     */
    private IncomeDecUpdateWithHeaderInput createRequest() {
        IncomeDecUpdateWithHeaderInput bean = new IncomeDecUpdateWithHeaderInput();
        IncomeDecUpdateInput requestBean = new IncomeDecUpdateInput();
        requestBean.setIncomeAmount(incomeAmount);
        requestBean.setModuleCode("LMT");
        bean.setRequestData(requestBean);
        return bean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the result screen's outcome back to the caller
        if(requestCode == 200) {
            // Only the result code is forwarded. The data intent is a fresh empty one, so extras
            // returned by the result screen are not passed on.
            setResult(resultCode, new Intent());
            finish();
        }
    }

    @Override
    public final String getScreenCode() {
        return "PLA2";
    }

    @Override
    public final void onContentReady() {

    }

}

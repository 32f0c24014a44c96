/*
 * Shows the outcome of the income update started by CardUpdateIncomeActivity, picking the text
 * from the two indicator flags and the response message passed as extras. The response header that
 * the previous screen stored in ParamStore is read in onCreate. It is used only by trackEvent,
 * which attaches its return and reason codes to the analytics event sent for the chosen case.
 * Back, from either the header action or the hardware key, goes through navigateBack.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import o.ParamStore;
import o.VMMoreMenu;

public class CardUpdateIncomeEvergreenResultActivity extends BaseBonusActivity {

    static final class Views {
        ImageView resultIcon;
        GBTextView resultText;
        GBTextView thanksMessage;
    }

    private Views views;
    private BigDecimal incomeAmount;
    private boolean evergreenInd;
    private boolean incomeAmountInd;
    private String responseMsg;
    private HeaderOutput headerOutput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle(getString(R.string.increase_limit));
        views = new Views();
        incomeAmount = (BigDecimal) getIntent().getExtras().get("lys_income_amount");
        evergreenInd = getIntent().getExtras().getBoolean("lys_evergreen_ind");
        incomeAmountInd = getIntent().getExtras().getBoolean("lys_income_amount_ind");
        // Defaults to an empty string when the extra is absent, and the blank check below treats
        // that as no message.
        responseMsg = getIntent().getExtras().getString("lys_income_response_msg", "");
        headerOutput = (HeaderOutput) ParamStore.get("limit_header_output");
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction res) {
                navigateBack();
            }
        });
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_update_income_evergreen_result, null));

        views.resultIcon = (ImageView)findViewById(R.id.im_limit_result_icon);
        views.resultText = (GBTextView)findViewById(R.id.tv_result_text);
        views.thanksMessage = (GBTextView)findViewById(R.id.tv_thanks_message);

        // Whitespace-only messages count as absent: for example "  " trims to length 0, so the
        // templated income text filled with the formatted amount is used instead.
        boolean hasMsg = responseMsg != null && responseMsg.trim().length() > 0;
        String buttonText;
        // Three cases are handled. With both flags set, the evergreen info and the income text are
        // joined by an HTML line break. With only evergreenInd set, the evergreen info is shown
        // alone. Otherwise, including when only incomeAmountInd is set, the income text is shown
        // alone. Each case sends its own event, and only the evergreen-only case passes EVE.
        if (evergreenInd && incomeAmountInd) {
            String evergreenMsg = getString(R.string.evergreen_confirm_info);
            buttonText = evergreenMsg + "<br/>" + (hasMsg ? responseMsg : VMMoreMenu.fillPlaceholders(getString(R.string.income_update_info_withparam), VMMoreMenu.formatDecimal(incomeAmount)));
            trackEvent("mobile_gelir_EG_sonuc", "");
        }
        else if (evergreenInd) {
            buttonText = getString(R.string.evergreen_confirm_info);
            trackEvent("mobile_evergreen", "EVE");
        }
        else {
            trackEvent("mobile_gelir_guncelle", "");
            buttonText = (hasMsg ? responseMsg : VMMoreMenu.fillPlaceholders(getString(R.string.income_update_info_withparam), VMMoreMenu.formatDecimal(incomeAmount)));
        }

        // Html.fromHtml turns the <br/> that joins the two parts in the combined case into a line
        // break.
        views.resultText.setText(Html.fromHtml(buttonText));
        views.thanksMessage.setVisibility(View.VISIBLE);
        views.thanksMessage.setText(getString(R.string.info_thank_you));
    }

    private void trackEvent(String eventName, String eventData) {
        try {
            HashMap<String, String> data = new HashMap<>();
            data.put("OM.responsemsg", "");
            // If no header was stored in ParamStore, these calls throw, and the catch below skips
            // the event rather than failing the screen.
            data.put("OM.returncode", headerOutput.getReturnCode());
            data.put("OM.reasoncode", headerOutput.getReasonCode());
            // An empty eventData leaves the key out entirely instead of sending an empty value.
            if(!eventData.equals(""))
                data.put("OM.evergreen_firsat", eventData);
            VisilabsBridge.getInstance(this).sendOnLoad(eventName, data);
        }
        catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                navigateBack();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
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

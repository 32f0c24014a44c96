/*
 * Shows the outcome of mile-for-delay claims to the user. The claim results and the success
 * parameter list come from the saved state or the launching intent. With more than one result, the
 * screen shows a list through ClaimResultAdapter. Otherwise it shows a single panel whose icon,
 * header and try-again button depend on whether the claim matches a success parameter, and whose
 * message gets placeholders filled from the claim. Each display path sends its own page-load event
 * through VisilabsBridge, and the header action and the back key both go through navigateBack.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.mile.ClaimRewardResponseItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import common.VisilabsBridge;
import agent.Callback;
import o.ClaimResultAdapter;

public class MileForDelayResultActivity extends BaseBonusActivity {

    /**
     * Claim results to show; a size above one selects list mode, otherwise only the first item is
     * used.
     */
    private List<ClaimRewardResponseItem> responseList;
    /**
     * Parameters whose codes have the form "resultCode;reasonCode" and mark a claim result as
     * successful.
     */
    private List<ParameterOutput> successFlights;

    /**
     * Holder for the looked-up views, filled in onCreate after the layout is set.
     */
    private ResultViews views;

    @Override
    public final String getScreenCode() {
        return "MFD1";
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Parses a timestamp with milliseconds and a numeric zone offset, then reformats it as
     * day.month.year. Any parse failure yields an empty string, so a bad date empties the #DATE
     * placeholder instead of crashing the screen.
     */
    private static String formatFlightDate(String str) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(str);
            return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(MileForDelayResultActivity.this);
        setContentLayout(layoutInflater.inflate(R.layout.activity_mile_for_delay_result, null));
        // Both lists are restored from saved state only when it holds "successFlights"; otherwise
        // both are read from the intent.
        if (savedInstanceState != null && savedInstanceState.containsKey("successFlights")) {
            //noinspection unchecked
            responseList = (List<ClaimRewardResponseItem>) savedInstanceState.getSerializable("responseList");
            //noinspection unchecked
            successFlights = (List<ParameterOutput>) savedInstanceState.getSerializable("successFlights");
        } else {
            //noinspection unchecked
            responseList = (List<ClaimRewardResponseItem>) getIntent().getSerializableExtra("responseList");
            //noinspection unchecked
            successFlights = (List<ParameterOutput>) getIntent().getSerializableExtra("successFlights");
        }
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
                MileForDelayResultActivity.this.navigateBack();
            }
        });
        setHeaderTitle(getString(R.string.menu_mile_for_delay));
        requiredLoginLevel = 2;
        // When the intent has extras, responseList is read from them again, replacing the value
        // set above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            responseList = (List<ClaimRewardResponseItem>) bundle.getSerializable("responseList");
        }
        // The holder is created only once, but its fields are looked up again on every onCreate.
        if (views == null) {
            views = new ResultViews();
        }
        views.singleLayout = (LinearLayout) findViewById(R.id.activity_mile_for_delay_result_single_layout);
        views.imageView = (ImageView) findViewById(R.id.activity_mile_for_delay_result_single_image);
        views.headerText = (GBTextView) findViewById(R.id.activity_mile_for_delay_result_single_header);
        views.detailText = (GBTextView) findViewById(R.id.activity_mile_for_delay_result_single_detail);
        views.tryAgainButton = (GBButton) findViewById(R.id.activity_mile_for_delay_result_single_try_again);
        views.resultList = (ListView) findViewById(R.id.claim_mile_result_list);
        // Starts as the multi-result event name; the single-result branches reassign it to the
        // success or failure event name.
        String format = "mobile_rotardamil_basvurutakip_birdenfazla_sonuc";
        // List mode hands both lists to the adapter and returns early, so none of the single-panel
        // setup below runs.
        if (responseList.size() > 1) {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad(format, hashMap);
            views.singleLayout.setVisibility(View.GONE);
            views.resultList.setVisibility(View.VISIBLE);
            views.resultList.setAdapter(new ClaimResultAdapter(this, this.responseList, this.successFlights));
            return;
        }
        views.singleLayout.setVisibility(View.VISIBLE);
        views.resultList.setVisibility(View.GONE);
        // Single-result mode reads only the first claim item.
        ClaimRewardResponseItem claimRewardResponseItem = responseList.get(0);
        boolean isSuccess = false;
        Iterator<ParameterOutput> it = successFlights.iterator();
        // A result counts as successful when "resultCode;reasonCode" matches one of the success parameters
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Builds the key from the two codes, for example result code 0 and reason code 5 give
            // "0;5". It must equal a parameter code exactly, and the first match ends the loop.
            if (it.next().getParameterCode().equals(claimRewardResponseItem.getResultCode().toString() + ";" + claimRewardResponseItem.getReasonCode().toString())) {
                isSuccess = true;
                break;
            }
        }
        // On success the screen shows the green check and hides try-again. On failure it shows the
        // warning icon and a try-again button that closes the screen.
        if (isSuccess) {
            format = "mobile_rotardamil_basvurutakip_olumlu_sonuc";
            HashMap<String, String> hashMap2 = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad(format, hashMap2);
            views.imageView.setBackground(getResources().getDrawable(R.drawable.check_yesil_orta));
            views.headerText.setText(getString(R.string.big_label_success));
            views.tryAgainButton.setVisibility(View.GONE);
        } else {
            format = "mobile_rotardamil_basvurutakip_olumsuz_sonuc";
            HashMap<String, String> hashMap3 = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad(format, hashMap3);
            views.imageView.setBackground(getResources().getDrawable(R.drawable.uyari_turuncu));
            views.headerText.setText(getString(R.string.payment_not_succes_big_header));
            views.tryAgainButton.setVisibility(View.VISIBLE);
            GBButton tryAgainButton = views.tryAgainButton;
            tryAgainButton.setText(getString(R.string.mile_for_delay_noFlight_popup_button));
            views.tryAgainButton.setOnClickListener(new TryAgainClickListener());
        }
        // Each placeholder is replaced only if present, and replace swaps every occurrence. For
        // example, "PNR #PNR, #MILEAMOUNT miles" with PNR X1 and mile amount 500 becomes "PNR X1,
        // 500 miles".
        String resultMessage = claimRewardResponseItem.getResultMessage();
        if (resultMessage.contains("#PNR")) {
            resultMessage = resultMessage.replace("#PNR", claimRewardResponseItem.getPnr());
        }
        if (resultMessage.contains("#DATE")) {
            resultMessage = resultMessage.replace("#DATE", formatFlightDate(claimRewardResponseItem.getFlightDate()));
        }
        if (resultMessage.contains("#CODE")) {
            resultMessage = resultMessage.replace("#CODE", claimRewardResponseItem.getFlightCode());
        }
        if (resultMessage.contains("#FLIGHTNO")) {
            resultMessage = resultMessage.replace("#FLIGHTNO", claimRewardResponseItem.getFlightNo().toString());
        }
        if (resultMessage.contains("#FROM")) {
            resultMessage = resultMessage.replace("#FROM", claimRewardResponseItem.getFromDestination());
        }
        if (resultMessage.contains("#TO")) {
            resultMessage = resultMessage.replace("#TO", claimRewardResponseItem.getToDestination());
        }
        if (resultMessage.contains("#MILEAMOUNT")) {
            resultMessage = resultMessage.replace("#MILEAMOUNT", claimRewardResponseItem.getMileAmount().toString());
        }
        views.detailText.setText(resultMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent receiver) {

        // Only results with code 3 reach the base class handling; all other activity results are
        // dropped here.
        if (resultCode == 3) {
            super.onActivityResult(requestCode, resultCode, receiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // The back key calls navigateBack and returns false instead of reaching the base handler;
        // every other key is passed to the base class.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        navigateBack();
        return false;
    }

    /**
     * Handles the failure panel's try-again button: it sends the button-action event under the
     * failure page name, then finishes the activity.
     */
    final class TryAgainClickListener implements View.OnClickListener {
        private TryAgainClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) is paired with Callback.onClick() on both paths, whether the
            // body completes or throws. The catch rethrows so the error still propagates.
            Callback.onClick(view);
            try {
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("OM.ButtonAction", "RotardaMilYeniPNRileTalep");
                VisilabsBridge.getInstance(MileForDelayResultActivity.this).sendEvent("mobile_rotardamil_basvurutakip_olumsuz_sonuc", eventParams);
                MileForDelayResultActivity.this.finish();
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Plain holder for the single-result panel views and the multi-result list; its fields are
     * assigned directly in onCreate.
     */
    static final class ResultViews {
        GBButton tryAgainButton;
        GBTextView detailText;
        GBTextView headerText;
        ImageView imageView;
        ListView resultList;
        LinearLayout singleLayout;

        private ResultViews() {
        }
    }
}

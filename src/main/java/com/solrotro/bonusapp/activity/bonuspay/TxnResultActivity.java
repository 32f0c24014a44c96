/*
 * Shows the result of a bonus pay payment and, for one kind of result, lets the user take a
 * postponement or installment offer (PPA or PPT) tied to the transaction. onCreate reads the
 * result from the saved bundle or from ParamStore, then setupViews binds text and icon by channel
 * and showResult picks a path. One path loads transaction details, another opens the merchant's
 * order page for channel "M", and the last only sends analytics. The confirm button starts a
 * skip-transaction request, and an eligible related request may follow it. The outputs then go to
 * CardTrxInstPostponeActivity through ParamStore and intent extras, which requires txnDetail to
 * have loaded first.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.CardTrxInstPostponeActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.trx.TransactionDetailInput;
import com.solrotro.bonusapp.data.input.card.trx.TransactionDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationInput;
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.skiptransaction.SkipTransactionInput;
import com.solrotro.bonusapp.data.input.pcm.skiptransaction.SkipTransactionWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.trx.ReleatedPcmOffer;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailOutput;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.skiptransaction.SkipTransactionWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import o.FontUtils;
import core.ServiceClient;
import o.ResultData;
import agent.Callback;
import common.VisilabsBridge;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import o.ParamStore;

/**
 * Network callbacks are inner classes that write the fields below, so state moves between requests
 * through this instance and not through parameters.
 */
public class TxnResultActivity extends BaseBonusActivity {

    private ResultViews views;
    /**
     * Payment outcome read in onCreate; the binding and show methods dereference it without a
     * check, while onPause tolerates null.
     */
    private ResultData resultData;
    /**
     * Request built by the last confirm click; openPostponeScreen reads its card and offer fields
     * for the extras.
     */
    private SkipTransactionInput skipInput;
    /**
     * skipOutput is the first skip response; relatedSkipOutput is the follow-up response and stays
     * null when no related request is made.
     */
    private SkipTransactionWithHeaderOutput skipOutput, relatedSkipOutput;
    /**
     * Analytics parameters carried in from the previous screen; sendAnalytics adds three keys to
     * this same map before sending it.
     */
    private HashMap<String, String> resultParams;
    /**
     * Null until the transaction detail request succeeds; the confirm listener and
     * openPostponeScreen dereference it.
     */
    private TransactionDetailOutput txnDetail;
    /**
     * Set just before the browser is started, so the pause that the browser causes already logs
     * "S" in onPause.
     */
    private boolean browserOpened = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_bonus_pay_result, null);
        setContentLayout(view);

        //region Read Parameters
        if (savedInstanceState != null) {
            resultData = (ResultData) savedInstanceState.getSerializable("resultData");
            resultParams = (HashMap<String, String>) savedInstanceState.getSerializable("hashMap");
        } else {
            restoreState();
        }
        //endregion
        configureHeader(receiver -> receiver.setMode(6));
        setHeaderTitle(getString(R.string.bonus_pay_title));
        // The holder must exist before setupViews, because findViews fills it.
        views = new ResultViews();

        setupViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        outstate.putSerializable("resultData", resultData);
        outstate.putSerializable("hashMap", resultParams);
    }

    /**
     * findViews must run first because every later step uses views; showResult runs last because
     * it may hide the button that bindConfirmButton wired.
     */
    private void setupViews() {
        findViews();
        applyFonts();
        bindResult();
        bindConfirmButton();
        showResult();
    }

    private void findViews() {
        views.headerText = findViewById(R.id.activity_bonuspay_result_text_view_header);
        views.subHeaderText = findViewById(R.id.activity_bonuspay_result_text_view_sub_header);
        views.explanationText = findViewById(R.id.activity_bonuspay_result_text_view_explanation);
        views.mcommerceInfo = findViewById(R.id.bonus_pay_mcommerce_info);
        views.confirmButton = findViewById(R.id.activity_bonuspay_result_button_confirm);
        views.statusImage = findViewById(R.id.activity_bonuspay_result_image_view_status);
    }

    private void applyFonts() {
        views.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.subHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
    }

    /**
     * "M" in any letter case selects the app-to-app icon and shows the header; any other channel,
     * including null, gets the web icon and a hidden header.
     */
    private void bindResult() {

        if ("M".equalsIgnoreCase(this.resultData.channel)) {
            views.statusImage.setImageDrawable(getResources().getDrawable(R.drawable.gpay_app_to_app_icon));
            views.headerText.setText(Html.fromHtml(getResources().getString(R.string.garantipay_app_success_title)));
            views.headerText.setVisibility(View.VISIBLE);
            views.subHeaderText.setText(Html.fromHtml(getResources().getString(R.string.garantipay_app_success)));
        } else {
            views.statusImage.setImageDrawable(getResources().getDrawable(R.drawable.gpay_web_to_app_icon));
            views.subHeaderText.setText(Html.fromHtml(getResources().getString(R.string.garantipay_web_success)));
            views.headerText.setVisibility(View.GONE);
        }

        // The explanation shows the result message whatever the channel.
        views.explanationText.setText(resultData.message);
    }

    private void bindConfirmButton() {
        views.confirmButton.setOnClickListener(new ConfirmClickListener());
    }

    /**
     * Derives offer flags from txnDetail when it is loaded. With PPA "11" only, the result is
     * teklif "11|" and flag "Y|N"; with PPT "22" only, "|22" and "N|Y"; with both, "11|22" and
     * "Y|Y"; with neither or no detail, "|" and "N|N". Any exception inside is caught here and
     * does not reach callers.
     */
    public final void sendAnalytics() {
        try {
            String ppaOfferId = "";
            String ppaOfferResult = "N";
            String pptOfferResult = "N";
            String ppaPptOfferIds = "|";

            if (txnDetail != null) {
                ReleatedPcmOffer ppaOffer = findOffer("PPA", txnDetail.getTxnOfferList());
                ReleatedPcmOffer pptOffer = findOffer("PPT", txnDetail.getTxnOfferList());

                if (ppaOffer != null || pptOffer != null) {
                    if (ppaOffer != null) {
                        ppaOfferId = ppaOffer.getOfferId();
                        ppaOfferResult = "Y";
                    }

                    if (pptOffer != null) {
                        ppaPptOfferIds = ppaOfferId + "|" + pptOffer.getOfferId();
                        pptOfferResult = "Y";
                    } else {
                        ppaPptOfferIds = ppaOfferId + "|";
                    }
                }
            }

            // The fixed "PPA|PPT" gives the slot order that the offer ids and the flags follow.
            resultParams.put("OM.urun_bonuspay_sonuc_firsat", "PPA|PPT");
            resultParams.put("OM.urun_bonuspay_sonuc_teklif", ppaPptOfferIds);
            resultParams.put("OM.urun_bonuspay_sonuc_uygunluk_flag", ppaOfferResult + "|" + pptOfferResult);
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_bonuspay_sonuc", resultParams);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * A successful result whose channel matches the decoded code, with amount zero, result type
     * not "D" and a positive bonus amount, loads details and returns. For example, amount 0.00,
     * bonus 5 and type "S" load details; compareTo ignores scale, so 0.00 counts as zero. Every
     * other case falls through to the channel branches.
     */
    private void showResult() {

        if (!resultData.hasError) {
            // The channel code to compare with is stored encrypted
            Object[] channelCode = new Object[1];
            // decrypt writes the decoded channel code into channelCode[0], cut to the length
            // passed as the second argument.
            decrypt(new int[]{281497442, 505816916}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1, channelCode);

            if (((String) channelCode[0]).intern().equals(resultData.channel)
                    && BigDecimal.ZERO.compareTo(resultData.amount) == 0
                    && !"D".equals(resultData.resultType)
                    && resultData.bonusAmount.compareTo(BigDecimal.ZERO) > 0) {

                loadTransactionDetail();
                return;
            }
        }

        // This check is case-sensitive, unlike bindResult. Only exact "M" hides the button, shows
        // the mcommerce info and opens the order page one second later on this thread's looper.
        if ("M".equals(resultData.channel)) {
            views.confirmButton.setVisibility(View.GONE);
            views.mcommerceInfo.setVisibility(View.VISIBLE);

            sendAnalytics();

            new Handler().postDelayed(() -> openOrderUrl(), 1000);
        } else {
            // Other channels end here with the header button and the confirm button hidden and no
            // further request.
            setHeaderButton(false, 0);

            views.confirmButton.setVisibility(View.GONE);
            sendAnalytics();
        }
    }

    /**
     * Requests the transaction detail with response spec 71, built from the provision fields of
     * resultData and request type "2". A successful response decides whether the confirm button
     * offers a postponement.
     */
    private void loadTransactionDetail() {
        ServiceClient transactionDetailOutputHandler = new ServiceClient(ResponseSpecRegistry.getSpec(71), getScreenCode());

        TransactionDetailWithHeaderInput txnDetailInput = new TransactionDetailWithHeaderInput();

        TransactionDetailInput input = new TransactionDetailInput();
        input.setAuthorisationNumber(resultData.authCode);
        input.setProvisionRetReferenceNumber(resultData.retRefNum);
        input.setProvisionDate(resultData.provisionDate);
        input.setCardId(resultData.cardId);
        input.setCardMaskedNumber(resultData.cardMaskedNumber);
        input.setRequestType("2");

        txnDetailInput.setRequestData(input);

        transactionDetailOutputHandler.listener = new ServiceClient.Listener() {

            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                // txnDetail is stored before sendAnalytics runs, so the analytics carry the offers
                // that were just received.
                txnDetail = ((TransactionDetailWithHeaderOutput)output).getResponseData();

                ReleatedPcmOffer ppaOffer = findOffer("PPA", txnDetail.getTxnOfferList());
                ReleatedPcmOffer pptOffer = findOffer("PPT", txnDetail.getTxnOfferList());

                // The button is shown if either offer type is present; otherwise it is hidden.
                if (ppaOffer != null || pptOffer != null) {
                    views.confirmButton.setVisibility(View.VISIBLE);
                } else {
                    views.confirmButton.setVisibility(View.GONE);
                }

                hideLoading();

                sendAnalytics();
                setHeaderButton(false, 0);
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                showError(error, true);
                hideLoading();
            }
        };

        transactionDetailOutputHandler.execute(txnDetailInput);
    }

    /**
     * Builds the order URL by plain concatenation, for example merchantUrl followed by
     * "?orderId=42", with orderId not encoded. It opens the URL in a new task.
     */
    private void openOrderUrl() {

        try {
            hideLoading();

            String url = resultData.merchantUrl + "?orderId=" + resultData.orderId;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browserIntent.setData(Uri.parse(url));

            // The activity starts only when some app can handle the intent; otherwise nothing
            // opens and browserOpened stays false.
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                browserOpened = true;
                startActivity(browserIntent);
            }

        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    private void restoreState() {
        // These keys must match the ones the previous screen used when it put the values.
        resultData = (ResultData) ParamStore.get("result_data");
        resultParams = (HashMap<String, String>) ParamStore.get("hash_map");
    }

    @Override
    public final void onContentReady() {
        // Nothing to start on this screen
    }

    /**
     * Plain holder for the views that findViews looks up once, so later steps don't search the
     * layout again.
     */
    static final class ResultViews {
        GBTextView headerText;
        GBTextView subHeaderText;
        GBTextView explanationText;
        LinearLayout mcommerceInfo;
        GBButton confirmButton;
        ImageView statusImage;
    }

    /**
     * Builds the first skip request, with relation indicator "Y", from the loaded transaction
     * detail and one chosen offer.
     */
    final class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Callback.onClick(v) here and Callback.onClick() in finally bracket the whole
            // handler, including the early return.
            Callback.onClick(v);
            try {

            if (!isClickAllowed())
                return;

            ServiceClient postponeOutputHandler = new ServiceClient(ResponseSpecRegistry.getSpec(29), getScreenCode());

            SkipTransactionWithHeaderInput postponeInput = new SkipTransactionWithHeaderInput();

            SkipTransactionInput input = new SkipTransactionInput();
            input.setAuthorisationNumber(txnDetail.getAuthorisationNumber());
            input.setCardMaskedNumber(txnDetail.getCardMaskedNumber());
            input.setCardId(txnDetail.getCardId());
            input.setRelationIndicator("Y");
            input.setRetReferenceNumber(txnDetail.getRetReferenceNumber());

            ReleatedPcmOffer ppaOffer = findOffer("PPA", txnDetail.getTxnOfferList());
            ReleatedPcmOffer pptOffer = findOffer("PPT", txnDetail.getTxnOfferList());

            // The choice goes in this order: PPT with an id other than "", then PPA with such an
            // id, then PPT, then PPA. For example, PPT id "" and PPA id "7" pick PPA "7". A null
            // id passes the first checks, because "".equals(null) is false. With no offer, type
            // and id stay unset.
            if (pptOffer != null && !"".equals(pptOffer.getOfferId()) ) {
                input.setOfferType("PPT");
                input.setOfferId(pptOffer.getOfferId());
            } else if (ppaOffer != null && !"".equals(ppaOffer.getOfferId())) {
                input.setOfferType("PPA");
                input.setOfferId(ppaOffer.getOfferId());
            } else if (pptOffer != null) {
                input.setOfferType("PPT");
                input.setOfferId(pptOffer.getOfferId());
            } else if (ppaOffer != null) {
                input.setOfferType("PPA");
                input.setOfferId(ppaOffer.getOfferId());
            }

            // Kept in the field because openPostponeScreen runs later, from a response callback,
            // and reads the card and offer fields from it.
            skipInput = input;

            postponeInput.setRequestData(input);

            postponeOutputHandler.listener = new SkipOutputCallback();
            postponeOutputHandler.execute(postponeInput);

            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Handles the first skip response. If the response marks a related offer as eligible, it sends
     * a second skip request for that offer and leaves the loading indicator up; otherwise it opens
     * the postponement screen at once.
     */
    final class SkipOutputCallback implements ServiceClient.Listener {

        @Override
        public void onStarted() {
            showLoading();
        }

        @Override
        public void onCanceled() {
            hideLoading();
        }

        @Override
        public void onReceived(BaseOutputBean output) {
            SkipTransactionWithHeaderOutput skipOutput = (SkipTransactionWithHeaderOutput) output;

            TxnResultActivity.this.skipOutput = skipOutput;
            // Cleared so that a related output left from an earlier click is not forwarded when
            // this response has none.
            relatedSkipOutput = null;

            GBApplication.isLogEnabled();

            if ("Y".equals(skipOutput.getResponseData().getRelatedEligibleIndicator())) {
                ServiceClient relatedSkipOutputHandler = new ServiceClient(ResponseSpecRegistry.getSpec(29), TxnResultActivity.this.getScreenCode());

                SkipTransactionWithHeaderInput relatedSkipInput = new SkipTransactionWithHeaderInput();

                SkipTransactionInput input = new SkipTransactionInput();
                input.setAuthorisationNumber(skipOutput.getResponseData().getAuthorisationNumber());
                input.setCardMaskedNumber(skipOutput.getResponseData().getCardMaskedNumber());
                input.setCardId(skipOutput.getResponseData().getCardId());
                input.setOfferId(skipOutput.getResponseData().getRelatedOfferId());
                input.setOfferType(skipOutput.getResponseData().getRelatedOfferType());
                // The follow-up uses the related offer id and type from the first response and
                // relation indicator "N", unlike the "Y" of the first request.
                input.setRelationIndicator("N");
                input.setRetReferenceNumber(skipOutput.getResponseData().getRetReferenceNumber());

                relatedSkipInput.setRequestData(input);

                relatedSkipOutputHandler.listener = new RelatedSkipCallback();
                relatedSkipOutputHandler.execute(relatedSkipInput);

            } else {
                openPostponeScreen();
                // relatedSkipOutput stays null on this path.
                hideLoading();
            }
        }

        @Override
        public void onErrorOccured(ErrorOutput error) {
            showError(error, false);
            hideLoading();
        }
    }

    /**
     * Finishes the chain; onStarted is empty because loading is still shown from the first
     * request.
     */
    final class RelatedSkipCallback implements ServiceClient.Listener {

        @Override
        public void onStarted() {

        }

        @Override
        public void onCanceled() {
            hideLoading();
        }

        @Override
        public void onReceived(BaseOutputBean output) {
            // Stored before openPostponeScreen, which puts this field into ParamStore.
            relatedSkipOutput = (SkipTransactionWithHeaderOutput) output;
            openPostponeScreen();
            hideLoading();
        }

        @Override
        public void onErrorOccured(ErrorOutput error) {
            showError(error, false);
            hideLoading();
        }
    }

    /**
     * Passes both skip outputs through ParamStore, and the related one may be null. The request
     * identifiers and offer eligibility go as extras, and the eligibility flags are turned from
     * "Y"/"N" into booleans.
     */
    private void openPostponeScreen() {
        ParamStore.put("PCM_TRX_OFFER_DETAIL", skipOutput);
        ParamStore.put("PCM_TRX_RELATED_OFFER_DETAIL", relatedSkipOutput);

        ReleatedPcmOffer ppaOffer = findOffer("PPA", txnDetail.getTxnOfferList());
        ReleatedPcmOffer pptOffer = findOffer("PPT", txnDetail.getTxnOfferList());

        Intent intent = new Intent(this, CardTrxInstPostponeActivity.class);

        intent.putExtra("CardTrxInstPost_offerType", skipInput.getOfferType());
        intent.putExtra("CardTrxInstPost_offerId", skipInput.getOfferId());
        intent.putExtra("CardTrxInstPost_cardId", skipInput.getCardId());
        intent.putExtra("CardTrxInstPost_cardNumMasked", skipInput.getCardMaskedNumber());
        intent.putExtra("CardTrxInstPost_retRefNum", skipInput.getRetReferenceNumber());
        intent.putExtra("CardTrxInstPost_authNum", skipInput.getAuthorisationNumber());

        String eligiblePpa = ppaOffer != null ? "Y" : "N";
        String eligiblePpt = pptOffer != null ? "Y" : "N";

        intent.putExtra("CardTrxInstPost_eligiblePPA", eligiblePpa.equals("Y"));
        intent.putExtra("CardTrxInstPost_eligiblePPT", eligiblePpt.equals("Y"));

        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing on this screen; every other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the first offer in list order whose type equals offerType, or null if none matches.
     * The list must not be null, and offers with a null type never match.
     */
    private static ReleatedPcmOffer findOffer(String offerType, List<ReleatedPcmOffer> offerList) {
        for (int i = 0; i < offerList.size(); i++) {
            ReleatedPcmOffer offer = offerList.get(i);
            if (offerType.equals(offer.getOfferType())) {
                return offer;
            }
        }

        return null;
    }

    @Override
    public void onPause() {
        // Guards pauses that happen before a result is available.
        if (resultData == null) {
            super.onPause();
            return;
        }

        // For channel "M" in any case, logs whether the order page opened ("S" or "F"), together
        // with the order id, the merchant URL and the full URL. It uses spec 123 and screen code
        // "ANA1" with no listener, and this happens on every pause.
        if ("M".equalsIgnoreCase(resultData.channel)) {
            ServiceClient postponeOutputHandler = new ServiceClient(ResponseSpecRegistry.getSpec(123), "ANA1");

            LogOperationWithHeaderInput logOperationWithHeaderInput = new LogOperationWithHeaderInput();
            LogOperationInput logOperationInput = new LogOperationInput();
            logOperationInput.setLogRequestType("G");
            logOperationInput.setLogValue1(browserOpened ? "S" : "F");
            logOperationInput.setLogValue2(resultData.orderId);
            logOperationInput.setLogValue3(resultData.merchantUrl);
            logOperationInput.setRequestText(resultData.merchantUrl + "?orderId=" + resultData.orderId);

            logOperationWithHeaderInput.setRequestData(logOperationInput);

            postponeOutputHandler.execute(logOperationWithHeaderInput);
        }

        super.onPause();
    }

    // Decodes an encrypted string constant into out[0]
    private static void decrypt(int[] data, int length, Object[] out) {
        // Runs a 16-round Feistel-style loop over pairs of ints under DecoderState.lock, because
        // the loop keeps its working values in static DecoderState fields. Each pair gives four
        // chars, and the result is cut to length, so length may be at most twice data.length.
        String s;
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            // Works on a copy, so whatever reverseKeys does to the array stays out of the static
            // keys.
            int[] roundKeys = keys.clone();
            DecoderState.index = 0;
            // The index advances by two per block, so data must have an even length, or data[index
            // + 1] goes out of bounds.
            while (DecoderState.index < data.length) {
                block[0] = (char) (data[DecoderState.index] >> 16);
                block[1] = (char) data[DecoderState.index];
                block[2] = (char) (data[DecoderState.index + 1] >> 16);
                block[3] = (char) data[DecoderState.index + 1];
                // The chars are unsigned 16-bit values, so high times 65536 plus low rebuilds the
                // original int exactly.
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                DecoderState.reverseKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= roundKeys[round])
                            ^ DecoderState.right;
                    int left = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = left;
                }
                // The final swap undoes the swap of the last round before round keys 16 and 17 are
                // mixed into the halves.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ roundKeys[16];
                DecoderState.left ^= roundKeys[17];
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(roundKeys);
                chars[DecoderState.index << 1] = block[0];
                chars[(DecoderState.index << 1) + 1] = block[1];
                chars[(DecoderState.index << 1) + 2] = block[2];
                chars[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            s = new String(chars, 0, length);
        }
        out[0] = s;
    }

    @Override
    public final String getScreenCode() {
        return "BNP4";
    }

    /**
     * Eighteen round keys: indexes 0 to 15 are used one per round, and 16 and 17 are mixed in
     * after the rounds.
     */
    public static int[] keys = {-695528370, -1619669149, 2059227483, 602331294, 835972291, -1427619630, -2047727049, 322535034, -817605010, 1267615812, -1275003470, -882772629, -1348451150, 1872797064, -2022130444, 664764403, 1559217873, 1042956934};
}

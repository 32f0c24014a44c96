/*
 * Shows a tax debt payment tied to a plate for confirmation and pays it with the selected card.
 * onCreate binds the views and buttons, and onContentReady pulls the payment, card and product
 * names out of ParamStore, fills the labels and shows that one card in the carousel. The confirm
 * button calls startPaymentFlow(false). When onContentReady finds the flag fromTxnConfirmActivity,
 * the screen hides itself, refetches the debt info and calls startPaymentFlow(true), which may
 * first ask the user about a card without e-commerce use. startPaymentFlow checks the card limit
 * and the tax entry index, sends the payment and, on success, opens the result screen through
 * ParamStore.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtInfoInputData;
import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtPaymentInputData;
import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtPaymentWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtPaymentOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtPaymentWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtTaxInfo;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import o.ParameterCache;
import agent.Callback;
import o.MtvPaymentConfirmInternetControlListener;
import o.MtvPaymentConfirmCardSettingsListener;
import common.MtvPaymentInfo;
import common.MtvPaymentResult;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import o.AdjustEventSender;
import common.CarouselCardItem;

public class MtvPaymentConfirmActivity extends BaseBonusActivity {
    /**
     * The payment being confirmed, set from ParamStore in onContentReady and saved in
     * onSaveInstanceState; startPaymentFlow reads its debtInfo, taxInfoIndex, amounts and entered
     * IDs.
     */
    public MtvPaymentInfo paymentInput;
    Views views;
    /**
     * Rebuilt so that it holds only the selected card each time it is cleared and showCarousel
     * runs.
     */
    List<CardItem> cardList = new ArrayList();
    public CardItem selectedCard;
    /**
     * Maps a card product number to a display name and fills #PARAM1 in the e-commerce prompt.
     */
    HashMap<BigDecimal, String> productNames = null;

    /**
     * Holds every view reference, each looked up once in onCreate; later code reaches the views
     * only through this holder.
     */
    static final class Views {
        GBButton confirmButton;
        GBButton editButton;
        CarouselComponent carousel;
        LinearLayout linearLayout;
        GBTextView lblId;
        GBTextView lblInstallmentAmount;
        GBTextView lblPeriodDif;
        GBTextView lblPlate;
        GBTextView lblTaxAmount;
        GBTextView lblTaxPeriod;
        GBTextView lblTransactionAmount;
        TableRow installmentRow;
        GBTextView valueId;
        GBTextView valueInstallmentAmount;
        GBTextView valuePeriodDif;
        GBTextView valuePlate;
        GBTextView valueTaxAmount;
        GBTextView valueTaxPeriod;
        GBTextView valueTransactionAmount;

        private Views() {
        }
    }

    /**
     * Confirm path: an analytics event, then the payment without the e-commerce prompt.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {
        }

        @Override
        public final void onClick(View v) {
            // Callback.onClick(v) and the no-argument call in finally bracket the handler, so the
            // closing call still runs after the early return or an exception.
            Callback.onClick(v);
            try {
                // When isClickAllowed refuses, nothing happens except the two bracket calls.
                if (MtvPaymentConfirmActivity.this.isClickAllowed()) {
                    HashMap<String, String> pFreeForm = new HashMap();
                    pFreeForm.put("OM.ButtonAction", "MTVOdemeYap");
                    VisilabsBridge.getInstance(MtvPaymentConfirmActivity.this).sendEvent("mobile_mtv_borcodeme", pFreeForm);
                    // Passing false skips the e-commerce indicator check and goes straight to the
                    // limit check.
                    MtvPaymentConfirmActivity.this.startPaymentFlow(false);
                    return;
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Edit path: records analytics, hands the current payment and card to ParamStore and closes
     * this screen.
     */
    final class EditClickListener implements View.OnClickListener {
        private EditClickListener() {
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (MtvPaymentConfirmActivity.this.isClickAllowed()) {
                    HashMap<String, String> pFreeForm = new HashMap();
                    pFreeForm.put("OM.ButtonAction", "MTVDuzenle");
                    VisilabsBridge.getInstance(MtvPaymentConfirmActivity.this).sendEvent("mobile_mtv_borcodeme", pFreeForm);
                    GBApplication.isLogEnabled();
                    // Both values are written before finish, so they remain in ParamStore after
                    // this activity is gone.
                    ParamStore.put("selected_payment", MtvPaymentConfirmActivity.this.paymentInput);
                    ParamStore.put("selected_card", MtvPaymentConfirmActivity.this.selectedCard);
                    // A failing analytics call is swallowed here, so finish below still runs.
                    try {
                        HashMap<String, String> inputMap = new HashMap();
                        inputMap.put("OM.urun_action", "MTVBorcOdemeOnay");
                        inputMap.put("OM.urun_mtvborcodeme_duzenle", "Duzenle");
                        VisilabsBridge.getInstance(MtvPaymentConfirmActivity.this).sendEvent("mobile_mtv_borcodeme_onay", inputMap);
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                    MtvPaymentConfirmActivity.this.finish();
                    return;
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class sets
        // itself up.
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_mtv_payment_confirm, null));
        setHeaderTitle(getString(R.string.payments_mtv));
        configureHeader(toolbar -> toolbar.setMode(4));
        // Restored state goes back into SessionStore under the keys onContentReady reads, not
        // straight into the fields. The keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            ParamStore.put("selected_mtv_payment", (MtvPaymentInfo) savedInstanceState.getSerializable("serviceInput"));
            ParamStore.put("selected_card", (CardItem) savedInstanceState.getSerializable("cardItem"));
        }
        // The holder is created and filled here, before onCreate returns; findViewById gives null
        // for an id missing from the inflated layout.
        this.views = new Views();
        this.views.carousel = (CarouselComponent) findViewById(R.id.activity_mtv_payment_approve_card_carousel);
        this.views.lblPlate = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_lbl_plate);
        this.views.valuePlate = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_value_plate);
        this.views.lblTaxPeriod = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_lbl_tax_period);
        this.views.valueTaxPeriod = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_value_tax_period);
        this.views.lblInstallmentAmount = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_lbl_installment_amount);
        this.views.valueInstallmentAmount = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_value_installment_amount);
        this.views.installmentRow = (TableRow) findViewById(R.id.wrapper_mtv_payment_installment_amount);
        this.views.lblTransactionAmount = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_lbl_transaction_amount);
        this.views.valueTransactionAmount = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_value_transaction_amount);
        this.views.lblTaxAmount = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_lbl_tax_amount);
        this.views.valueTaxAmount = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_value_tax_amount);
        this.views.lblPeriodDif = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_lbl_period_dif);
        this.views.valuePeriodDif = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_value_period_dif);
        this.views.lblId = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_lbl_id);
        this.views.valueId = (GBTextView) findViewById(R.id.activity_mtv_payment_approve_value_id);
        this.views.editButton = (GBButton) findViewById(R.id.activity_mtv_payment_approve_button_edit);
        this.views.confirmButton = (GBButton) findViewById(R.id.activity_mtv_payment_approve_button_confirm);
        this.views.linearLayout = (LinearLayout) findViewById(R.id.activity_mtv_payment_approve_linear_layout);
        // Value fields get the light face and, from the labels onward, labels get the medium face.
        this.views.valuePlate.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.valueTaxPeriod.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.valueTaxAmount.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.valuePeriodDif.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.valueInstallmentAmount.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.valueTransactionAmount.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.valueId.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.lblPlate.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Medium.ttf"));
        this.views.lblTaxPeriod.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Medium.ttf"));
        this.views.lblTaxAmount.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Medium.ttf"));
        this.views.lblPeriodDif.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Medium.ttf"));
        this.views.lblInstallmentAmount.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Medium.ttf"));
        this.views.lblTransactionAmount.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Medium.ttf"));
        this.views.lblId.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Medium.ttf"));
        // Each button gets its own listener instance, and both listeners reach this activity as
        // their outer instance.
        this.views.editButton.setOnClickListener(new EditClickListener());
        this.views.confirmButton.setOnClickListener(new ConfirmClickListener());
        // The load event is best effort: any exception is swallowed, so the screen still finishes
        // its setup.
        try {
            HashMap<String, String> inputMap = new HashMap();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_mtv_borcodeme_onay", inputMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle oSavedInstance) {
        super.onSaveInstanceState(oSavedInstance);
        // putSerializable needs both objects to be serializable; a null field is stored as null,
        // and the restore in onCreate then puts null into ParamStore.
        oSavedInstance.putSerializable("serviceInput", this.paymentInput);
        oSavedInstance.putSerializable("cardItem", this.selectedCard);
    }

    @Override
    public final String getScreenCode() {
        // The same screen code goes to both ServiceClient requests and to the carousel.
        return "MTV3";
    }

    @Override
    public final void onContentReady() {
        // ParamStore is read afresh on every call; a null payment or card keeps whatever the field
        // already held.
        MtvPaymentInfo input = (MtvPaymentInfo) ParamStore.get("selected_mtv_payment");
        this.productNames = new HashMap();
        // The value stored under "productNames" replaces the map made on the line above.
        this.productNames = (HashMap) ParamStore.get("productNames");
        CardItem card = (CardItem) ParamStore.get("selected_card");
        if (input != null) {
            this.paymentInput = input;
        }
        if (card != null) {
            this.selectedCard = card;
        }
        Object obj = ParamStore.get("fromTxnConfirmActivity");
        // Coming back from the transaction confirmation: reload the debt info and continue the payment hidden
        if (obj != null && ((Boolean) obj).booleanValue()) {
            // The theme change and the gone layout keep the screen hidden while the payment
            // continues on its own.
            setTheme(android.R.style.Theme_NoDisplay);
            this.views.linearLayout.setVisibility(View.GONE);
            // Only the debt year and plate number go into this request; the reply replaces
            // paymentInput.debtInfo before the payment starts.
            ServiceClient bonusoneToken = new ServiceClient(ResponseSpecRegistry.getSpec(78), "MTV3");
            MTVDebtInfoWithHeaderInput request = new MTVDebtInfoWithHeaderInput();
            MTVDebtInfoInputData mtvDebtInfoInputData = new MTVDebtInfoInputData();
            mtvDebtInfoInputData.setDebtYear(this.paymentInput.debtYear);
            mtvDebtInfoInputData.setPlateNo(this.paymentInput.plateNo);
            request.setRequestData(mtvDebtInfoInputData);
            // Loading is shown here and again in onStarted. Error and cancel hide it, while a
            // successful reply hands over to startPaymentFlow(true).
            showLoading();
            bonusoneToken.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    MtvPaymentConfirmActivity.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean outputBean) {
                    // Replies of any other type are ignored, so no payment starts and the loading
                    // state stays as it is.
                    if (outputBean instanceof MTVDebtInfoWithHeaderOutput) {
                        MtvPaymentConfirmActivity.this.paymentInput.debtInfo = ((MTVDebtInfoWithHeaderOutput) outputBean).getResponseData();
                        MtvPaymentConfirmActivity.this.startPaymentFlow(true);
                    }
                }

                @Override
                public final void onErrorOccured(ErrorOutput output) {
                    // The error is shown before the loading indicator is hidden.
                    MtvPaymentConfirmActivity.this.showError(output, true);
                    MtvPaymentConfirmActivity.this.hideLoading();
                }

                @Override
                public final void onCanceled() {
                    MtvPaymentConfirmActivity.this.hideLoading();
                }
            };
            bonusoneToken.execute(request);
        }
        // These lines run right after execute returns, whichever branch was taken above, so
        // paymentInput must be non-null here.
        this.views.valuePlate.setText(this.paymentInput.plate);
        this.views.valueTaxPeriod.setText(this.paymentInput.taxPeriod);
        this.views.valueTransactionAmount.setText(VMMoreMenu.formatAmount(this.paymentInput.transactionAmount, "TL"));
        // With installmentCount 3 and installmentAmount 100, the text is formatAmount(100, "TL")
        // followed by " (x3 ", the installment string and ") ". A zero or negative count hides the
        // whole row instead.
        if (this.paymentInput.installmentCount.compareTo(BigDecimal.ZERO) > 0) {
            this.views.valueInstallmentAmount.setText(VMMoreMenu.formatAmount(this.paymentInput.installmentAmount, "TL") + " (x" + this.paymentInput.installmentCount.toString() + " " + getString(R.string.installment) + ") ");
        } else {
            this.views.installmentRow.setVisibility(View.GONE);
        }
        // nationalId must be non-null. An empty one switches the ID row to the tax number label
        // and value; otherwise the national ID is shown.
        if (this.paymentInput.nationalId.isEmpty()) {
            this.views.lblId.setText(getResources().getString(R.string.mtv_debt_tax_number));
            this.views.valueId.setText(this.paymentInput.taxNumber);
        } else {
            this.views.lblId.setText(getResources().getString(R.string.mtv_debt_national_id));
            this.views.valueId.setText(this.paymentInput.nationalId);
        }
        // showCarousel appends the selected card, so without this clear each call here would add
        // another copy.
        if (this.cardList != null) {
            this.cardList.clear();
        }
        showCarousel();
    }

    /**
     * Wraps every card in the list for the carousel and selects the current card by its id.
     */
    final void showCarousel() {
        // Callers clear the list first, so after this add the carousel receives exactly one card.
        this.cardList.add(this.selectedCard);
        List<CarouselCardItem> cards = new ArrayList();
        for (CardItem card : this.cardList) {
            cards.add(new CarouselCardItem(card));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        String cardId = this.selectedCard.getCardId();
        this.selectedCard.getCardMaskedNumber();
        // The two trailing nulls are passed as given; the screen code "MTV3" matches
        // getScreenCode.
        this.views.carousel.setItems(this, fragmentManager, cardId, cards, "MTV3", null, null);
    }

    @Override
    public void onBackPressed() {
        // The card goes back under the key that onContentReady reads, so the next read of that key
        // sees the current choice.
        ParamStore.put("selected_card", this.selectedCard);
        super.onBackPressed();
    }

    /**
     * The result travels through ParamStore under "result_data", not through the Intent. Plate and
     * period come from paymentInput, and the reference id comes from the reply.
     */
    void openResultScreen(MTVDebtPaymentOutput response, String responseMsg) {
        MtvPaymentResult resultData = new MtvPaymentResult();
        resultData.responseMessage = responseMsg;
        resultData.plate = this.paymentInput.plate;
        resultData.taxPeriod = this.paymentInput.taxPeriod;
        resultData.documentReferenceId = response.getDocumentReferenceId();
        ParamStore.put("result_data", resultData);
        startActivity(new Intent(this, MtvDebtPaymentResultActivity.class));
    }

    /**
     * A true shouldAlert comes from the automatic path after the debt info reload and adds the
     * e-commerce check; the confirm button passes false. Each run ends in one of four ways: it
     * shows a dialog, sends the payment, or returns with no request when the tax entry index fails
     * its check.
     */
    void startPaymentFlow(boolean shouldAlert) {
        MTVDebtTaxInfo firstElement;
        boolean z = false;
        if (shouldAlert) {
            String eCommerceIndicator = this.selectedCard.geteCommerceIndicator();
            // Cards without e-commerce enabled have to be confirmed by the user first
            if ("Y".equalsIgnoreCase(eCommerceIndicator == null ? "" : eCommerceIndicator.trim())) {
                // A card that passes keeps the screen hidden and falls through to the limit check.
                setTheme(android.R.style.Theme_NoDisplay);
                this.views.linearLayout.setVisibility(View.GONE);
            } else {
                try {
                    HashMap<String, String> inputMap = new HashMap();
                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_internetkontroluonay", inputMap);
                } catch (Exception e) {
                    e.getMessage();
                }
                // The prompt's result goes to MtvPaymentConfirmInternetControlListener, which
                // receives the activity and a weak reference to it; the return below leaves any
                // further step to that listener.
                WeakReference act = new WeakReference(this);
                // The body joins the bullet and product strings with a space. It then puts the
                // product name for the card's product number at #PARAM1, and the masked number
                // passed through maskCard at #PARAM2.
                GTDialog backendError = GTDialog.newBulletInstance(GBApplication.getInstance().getResources().getString(R.string.information), getResources().getString(R.string.card_ecommerce_regulation_popup_warning), new StringBuilder().append(getResources().getString(R.string.card_lost_stolen_bullet)).append(" ").append(getResources().getString(R.string.card_ecommerce_regulation_popup_product)).toString().replace("#PARAM1", this.productNames.get(this.selectedCard.getProductNumber())).replace("#PARAM2", VMMoreMenu.maskCard(this.selectedCard.getCardMaskedNumber())), GTDialog.DialogType.BULLET, getResources().getString(R.string.please_confirm), getResources().getString(R.string.cancel));
                // The dialog is not cancelable, so the user has to pick one of its two buttons.
                backendError.setCancelable(false);
                backendError.dialogType = 5;
                backendError.resultListener = new MtvPaymentConfirmInternetControlListener(this, act);
                backendError.show(getFragmentManager(), "CRACK_DIALOG");
                return;
            }
        }
        // Cards with code "S" must have enough available limit for the amount
        if (!("S".equals(this.selectedCard.getMainSuppVirtualCode()) && this.selectedCard.getAvailableLimitAmount().compareTo(this.paymentInput.transactionAmount) < 0)) {
            // With code "S", a limit of 100 and an amount of 150, compareTo gives -1, so z stays
            // false and the limit dialog at the end shows. A card with any other code passes
            // whatever its limit.
            z = true;
        }
        if (z) {
            // The client is built before the index check, but nothing is sent when the check
            // fails.
            ServiceClient mtvDebtPaymentWithHeaderInput = new ServiceClient(ResponseSpecRegistry.getSpec(79), "MTV3");
            // size is checked before get, so an index past the end yields false instead of
            // throwing. A null entry also leads to the plain return below, with no message shown.
            if (this.paymentInput.taxInfoIndex < this.paymentInput.debtInfo.getTaxInfoList().size() && this.paymentInput.debtInfo.getTaxInfoList().get(this.paymentInput.taxInfoIndex) != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // info and firstElement refer to the same entry, and only that one entry goes into
                // the request's tax list.
                MTVDebtTaxInfo info = this.paymentInput.debtInfo.getTaxInfoList().get(this.paymentInput.taxInfoIndex);
                firstElement = this.paymentInput.debtInfo.getTaxInfoList().get(this.paymentInput.taxInfoIndex);
                List<MTVDebtTaxInfo> taxs = new ArrayList();
                taxs.add(firstElement);
                MTVDebtPaymentWithHeaderInput input = new MTVDebtPaymentWithHeaderInput();
                MTVDebtPaymentInputData inputData = new MTVDebtPaymentInputData();
                inputData.setCardMaskedNumber(this.selectedCard.getCardMaskedNumber());
                inputData.setCardId(this.selectedCard.getCardId());
                inputData.setTaxOfficeId(this.paymentInput.debtInfo.getTaxOfficeId());
                inputData.setPlateNo(this.paymentInput.debtInfo.getPlateNo());
                inputData.setFirstName(this.paymentInput.debtInfo.getFirstName());
                inputData.setLastName(this.paymentInput.debtInfo.getLastName());
                inputData.setRealizationSerial(info.getRealizationSerial());
                // The number passes through a double, and BigDecimal.valueOf(double) uses
                // Double.toString, so a tax number of 123 becomes 123.0 with scale 1.
                inputData.setTaxNum(BigDecimal.valueOf(Double.valueOf(firstElement.getDebtTaxNumber()).doubleValue()));
                inputData.setTaxNumber(this.paymentInput.debtInfo.getTaxNum());
                inputData.setInstNum(this.paymentInput.installmentCount);
                inputData.setTxnAmount(this.paymentInput.transactionAmount);
                inputData.setPeriodStartDate(this.paymentInput.debtInfo.getPeriodStartDate());
                inputData.setPeriodEndDate(this.paymentInput.debtInfo.getPeriodEndDate());
                inputData.setNationalId(firstElement.getDebtNationalId());
                inputData.setInqStanNum(this.paymentInput.debtInfo.getInqStanNum());
                inputData.setItemSeqNum(info.getItemSeqNum());
                inputData.setPaymentReferenceId(info.getPaymentReferenceId());
                // The IDs the user typed are sent alongside the ones taken from the debt reply and
                // from the tax entry.
                inputData.setEnteredTaxNumber(this.paymentInput.taxNumber);
                inputData.setEnteredNationalId(this.paymentInput.nationalId);
                inputData.setTaxInfoList(taxs);
                input.setRequestData(inputData);
                mtvDebtPaymentWithHeaderInput.listener = new ServiceClient.Listener() {
                    @Override
                    public final void onStarted() {
                        MtvPaymentConfirmActivity.this.showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean outputBean) {
                        // The indicator is hidden before any check, so it goes away for every
                        // reply type and return code.
                        MtvPaymentConfirmActivity.this.hideLoading();
                        if (outputBean instanceof MTVDebtPaymentWithHeaderOutput) {
                            HeaderOutput mtvSormgulama = outputBean.getResponseHeader();
                            // Only return code "1" counts as success. Any other code leaves the
                            // user on this screen with nothing more done.
                            boolean z = mtvSormgulama != null && "1".equals(mtvSormgulama.getReturnCode());
                            if (z) {
                                String mtvCocuktelemek = mtvSormgulama.getResponseMsg();
                                // The cached card list is dropped before the result screen opens,
                                // and the application cache is marked outdated right after.
                                ParameterCache.clearCardList();
                                MtvPaymentConfirmActivity.this.openResultScreen(((MTVDebtPaymentWithHeaderOutput) outputBean).getResponseData(), mtvCocuktelemek);
                                BonusApplication.setCacheOutdated(true);
                                // Analytics failures are swallowed here, so the event sent after
                                // this block still fires.
                                try {
                                    HashMap<String, String> inputMap = new HashMap();
                                    inputMap.put("OM.urun_mtv_borcodeme_reasoncode", outputBean.getResponseHeader().getReasonCode());
                                    inputMap.put("OM.urun_mtv_borcodeme_returncode", outputBean.getResponseHeader().getReturnCode());
                                    inputMap.put("OM.urun_mtv_borcodeme_responsemsg", outputBean.getResponseHeader().getResponseMsg());
                                    inputMap.put("OM.urun_action", "MTVBorcOdemeSonuc");
                                    VisilabsBridge.getInstance(MtvPaymentConfirmActivity.this).sendOnLoad("mobile_mtv_borcodeme_sonuc", inputMap);
                                } catch (Exception e2) {
                                    e2.getMessage();
                                }
                                AdjustEventSender.read("od75dr", null, null);
                            }
                        }
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        // The error's reason code, return code and message are reported under the
                        // same keys the success path uses.
                        MtvPaymentConfirmActivity.this.showError(errorOutput, true);
                        MtvPaymentConfirmActivity.this.hideLoading();
                        try {
                            HashMap<String, String> inputMap = new HashMap();
                            inputMap.put("OM.urun_mtv_borcodeme_reasoncode", errorOutput.getReasonCode());
                            inputMap.put("OM.urun_mtv_borcodeme_returncode", errorOutput.getReturnCode());
                            inputMap.put("OM.urun_mtv_borcodeme_responsemsg", errorOutput.getResponseMsg());
                            inputMap.put("OM.urun_action", "MTVBorcOdemeSonuc");
                            VisilabsBridge.getInstance(MtvPaymentConfirmActivity.this).sendOnLoad("mobile_mtv_borcodeme_sonuc", inputMap);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    @Override
                    public final void onCanceled() {
                    }
                };
                // execute is the last step, once the listener is attached, so every callback
                // reaches the handlers above.
                mtvDebtPaymentWithHeaderInput.execute(input);
                return;
            }
            return;
        }
        // Reached only for an "S" card whose available limit is below the transaction amount. The
        // dialog's button result goes to MtvPaymentConfirmCardSettingsListener.
        GTDialog gtDialog = GTDialog.newInstance("", getString(R.string.increase_limit_virtual_card_info), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.increase_limit_button), true);
        // Unlike the e-commerce prompt, this dialog can be dismissed without choosing a button.
        gtDialog.setCancelable(true);
        gtDialog.resultListener = new MtvPaymentConfirmCardSettingsListener(this);
        gtDialog.show(getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
    }

    /**
     * A declined card-settings prompt leaves the payment unsent: the screen, hidden while the
     * payment went on by itself, shows again.
     */
    public final void onCardSettingsDeclined() {
        setTheme(android.R.style.Theme);
        this.views.linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A declined internet-use prompt leaves the payment unsent, as a declined card-settings prompt.
     */
    public final void onInternetControlDeclined() {
        onCardSettingsDeclined();
    }
}

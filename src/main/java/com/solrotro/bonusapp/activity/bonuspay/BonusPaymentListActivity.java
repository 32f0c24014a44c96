/*
 * Lists the payment transactions of one card and opens detail tabs for a selected transaction. The
 * card comes either from saved state or from the launcher extras in onCreate. onContentReady
 * fetches the list through ServiceClient, and its listener refills transactions, builds the
 * adapter, switches between the list and the no-data views, and may open the onboarding video
 * once. While the window has focus, a RefreshTimerTask fires every second and posts a tick to
 * handler, and the timer is cancelled when focus is lost. A visibility flag in BonusApplication is
 * raised in onCreate and lowered in onDestroy.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.advpopup.AdvWebViewActivity;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.TransactionListInput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import common.VisilabsBridge;
import o.BonusPaymentListAdapter;
import o.FontUtils;
import agent.Callback;
import core.ServiceClient;
import o.TimestampFormatUtils;
import common.GpayDetailTabNavigator;
import common.PaymentTransactionItem;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.BaseActivityLauncher;
import o.ParamStore;

/**
 * GarantiPay ödeme listesi ekranı.
 */
public class BonusPaymentListActivity extends BaseBonusActivity {
    /**
     * Backing list of the rows. The adapter receives this same instance. The list is cleared and
     * refilled on each handled load, saved under "paymentTrxList" and returned as-is by
     * getTransactions.
     */
    ArrayList<PaymentTransactionItem> transactions = new ArrayList<>();
    /**
     * Created during field initialisation on the thread that builds the activity, so the runnables
     * RefreshTimerTask posts here run on that thread and not on the timer thread.
     */
    final Handler handler = new Handler();
    /**
     * Card whose transactions are listed. It is rebuilt from extras or restored from state, and is
     * handed to the detail tabs through ParamStore and to the cancel result screen by
     * CancelTransactionCallback.
     */
    CardItem selectedCard;
    /**
     * Non-null only between a focus gain and the next focus loss.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    Views views;
    /**
     * Stays null until the first non-empty load, and is replaced by a new instance on each later
     * one.
     */
    BonusPaymentListAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lowers the flag raised in onCreate so that BonusApplication no longer reports the list
        // as visible.
        BonusApplication.setBonusPayListVisible(false);
    }


    /**
     * Opens the detail tabs for a tapped row, but only when its status code equals "W" with case
     * ignored; other rows only report the event.
     */
    final class TransactionItemClickListener implements AdapterView.OnItemClickListener {
        private TransactionItemClickListener() {
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int selectedTransactionIndex, long id) {
            // Callback.onItemClick(view) is paired with the no-argument call on both the normal
            // and the exception path, so the entry is closed even when the body throws, and the
            // throwable is then rethrown unchanged.
            Callback.onItemClick(view);
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "GarantiPayileOdeIslemSec");
                VisilabsBridge.getInstance(BonusPaymentListActivity.this).sendEvent("mobile_bonuspay", hashMap);
                // The row returned by getItemAtPosition is one of the PaymentTransactionItem
                // objects built in onReceived.
                PaymentTransactionItem item = (PaymentTransactionItem) BonusPaymentListActivity.this.views.listView.getItemAtPosition(selectedTransactionIndex);
                if ("W".equalsIgnoreCase(item.statusCode)) {
                    BaseActivityLauncher navigation = GpayDetailTabNavigator.create();
                    Bundle bundle = new Bundle();
                    // The card and the payment travel through ParamStore; the bundle set as extras
                    // stays empty.
                    ParamStore.put("selected_card", BonusPaymentListActivity.this.selectedCard);
                    ParamStore.put("selected_payment", item);
                    navigation.extras = bundle;
                    navigation.useFlags = false;
                    navigation.launch(BonusPaymentListActivity.this, null);
                }
                Callback.onItemClick();
            } catch (Throwable e) {
                Callback.onItemClick();
                throw e;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.requiredLoginLevel = 2;
        // The flag is raised before super.onCreate and lowered again in onDestroy.
        BonusApplication.setBonusPayListVisible(true);
        super.onCreate(bundle);
        View inflatedView = LayoutInflater.from(this).inflate(R.layout.activity_bonuspay_list, null);
        this.setContentLayout(inflatedView);
        // On recreation, the saved list and card take precedence over the intent extras, so the
        // screen keeps its previous rows until the next load replaces them.
        if (bundle != null) {
            this.transactions = (ArrayList) bundle.getSerializable("paymentTrxList");
            this.selectedCard = (CardItem) bundle.getSerializable("selectedCardItem");
        } else {

            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                // A fresh CardItem is built from string extras. A missing string becomes "" and a
                // present one is trimmed, so "  AB  " is stored as "AB".
                this.selectedCard = new CardItem();
                String holderName = extras.getString("settings_carousel_selected_card_holder_name");
                this.selectedCard.setCardHolderName(holderName == null ? "" : holderName.trim());
                CardItem cardItem = this.selectedCard;
                String productNumber = extras.getString("settings_carousel_selected_card_product_number");
                // The product number arrives as plain text, as the cancel screen writes it with
                // toPlainString, and a missing value becomes zero. A non-numeric string makes new
                // BigDecimal throw NumberFormatException.
                cardItem.setProductNumber(productNumber == null ? BigDecimal.ZERO : new BigDecimal(productNumber));
                CardItem maskedCardItem = this.selectedCard;
                String maskedNumber = extras.getString("settings_carousel_selected_card_number_masked");
                maskedCardItem.setCardMaskedNumber(maskedNumber == null ? "" : maskedNumber.trim());
                CardItem referenceCardItem = this.selectedCard;
                String referenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
                referenceCardItem.setCardId(referenceNumber == null ? "" : referenceNumber.trim());
                CardItem familyCardItem = this.selectedCard;
                // The cancel result screen does not send this key, so after arriving from there
                // the family parameter code is "".
                String familyParameterCode = extras.getString("settings_carousel_selected_card_family_parameter_code");
                familyCardItem.setFamilyParameterCode(familyParameterCode == null ? "" : familyParameterCode.trim());
            }
        }

        this.setHeaderTitle(this.getString(R.string.bonus_pay_title));
        this.configureHeader(header -> header.setMode(4));
        this.views = new Views();
        // Set true here and turned off only by the load error handler in onContentReady.
        this.loadOnResume = true;
        this.views.howToVideoButton = (GBButton) this.findViewById(R.id.howto_video);
        this.views.howToVideoButton.setVisibility(View.VISIBLE);
        this.views.howToVideoTopButton = (GBButton) this.findViewById(R.id.howto_videoTop);
        this.views.howToVideoTopButton.setVisibility(View.VISIBLE);
        this.views.infoText = (GBTextView) this.findViewById(R.id.activity_bonusapy_list_text_view_info);
        this.views.serviceInfoText = (GBTextView) this.findViewById(R.id.activity_bonusapy_list_text_service_info);
        this.views.noDataInfoText = (GBTextView) this.findViewById(R.id.activity_bonusapy_list_text_nodata_info);
        this.views.noDataLayout = (LinearLayout) this.findViewById(R.id.activity_bonusapy_list_nodata);
        this.views.listView = (ListView) this.findViewById(R.id.activity_bonusapy_list_list);
        this.views.listView.setDivider(null);
        this.views.listView.setDividerHeight(0);
        this.views.howToVideoButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.howToVideoTopButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.serviceInfoText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        this.views.noDataInfoText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.listView.setOnItemClickListener(new TransactionItemClickListener());
        // Any exception from the on-load event is swallowed, so screen setup still completes.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_bonuspay", hashMap);
        } catch (Exception e) {
        }

    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both values go under the keys that onCreate reads back when it receives a non-null
        // bundle.
        bundle.putSerializable("selectedCardItem", this.selectedCard);
        bundle.putSerializable("paymentTrxList", this.transactions);
    }

    @Override
    public final String getScreenCode() {
        return "BNP6";
    }

    /**
     * Gives outside code the current adapter, which may still be null before the first non-empty
     * load.
     */
    public static BonusPaymentListAdapter getAdapter(BonusPaymentListActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the live backing list, the same instance the adapter shows.
     */
    public static ArrayList getTransactions(BonusPaymentListActivity activity) {
        return activity.transactions;
    }

    /**
     * Reports the onboarding action and starts VideoPlayerActivity, passing the how-to video
     * string under the "VideoPlayer" extra.
     */
    public void openHowtoVideo(View view) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OM.ButtonAction", "GarantiPayOnBoarding");
        VisilabsBridge.getInstance(this).sendEvent("mobile_bonuspay", hashMap);
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("VideoPlayer", this.getString(R.string.how_to_garantipay_video));
        this.startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus gain starts a new Timer with no delay and a 1000 ms period, so the first tick
        // is posted at once and then one tick follows every second.
        if (hasFocus) {
            this.refreshTimer = new Timer();
            this.refreshTask = new RefreshTimerTask(this);
            this.refreshTimer.schedule(this.refreshTask, 0, 1000);
            return;
        }
        // On focus loss the timer is cancelled and dropped, so ticks stop while another window,
        // such as a launched screen, covers this one.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
    }

    @Override
    public final void onContentReady() {
        // The call is tagged with this screen's code "BNP6", the same value getScreenCode returns.
        ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(250), "BNP6");
        TransactionListInput transactionListInput = new TransactionListInput();
        disclaimerActivity.listener = new ServiceClient.Listener() {
            @Override
            public final void onCanceled() {
                BonusPaymentListActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // A failed load turns loadOnResume off before the error is shown with true as the
                // second argument.
                BonusPaymentListActivity.this.loadOnResume = false;
                BonusPaymentListActivity.this.showError(errorOutput, true);
                BonusPaymentListActivity.this.hideLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Only a TransactionListWithHeaderOutput is handled; for any other output, none of
                // the steps below run.
                if (baseOutputBean instanceof TransactionListWithHeaderOutput) {
                    TransactionListWithHeaderOutput transactionListWithHeaderOutput = (TransactionListWithHeaderOutput) baseOutputBean;
                    TransactionListOutput responseData = transactionListWithHeaderOutput.getResponseData();
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    ArrayList<TransactionOutput> transactionList = responseData.getTransactionList();
                    // The list is cleared in place, and the adapter built by an earlier load holds
                    // this same instance.
                    BonusPaymentListActivity.this.transactions.clear();
                    // A null or empty list hides the list view, the top video button and the info
                    // text, and shows the no-data layout with its HTML message.
                    if (transactionList == null || transactionList.isEmpty()) {
                        BonusPaymentListActivity.this.views.howToVideoTopButton.setVisibility(View.GONE);
                        BonusPaymentListActivity.this.views.listView.setVisibility(View.GONE);
                        BonusPaymentListActivity.this.views.infoText.setVisibility(View.GONE);
                        BonusPaymentListActivity.this.views.noDataLayout.setVisibility(View.VISIBLE);
                        BonusPaymentListActivity.this.views.noDataInfoText.setText(Html.fromHtml(BonusPaymentListActivity.this.getString(R.string.trx_payment_list_no_data_new)));
                    } else {
                        BonusPaymentListActivity.this.views.listView.setVisibility(View.VISIBLE);
                        BonusPaymentListActivity.this.views.howToVideoTopButton.setVisibility(View.VISIBLE);
                        BonusPaymentListActivity.this.views.infoText.setVisibility(View.GONE);
                        for (int i = 0; i < transactionList.size(); i++) {
                            // The info text is shown as soon as one transaction still has
                            // remaining time above zero. Otherwise it stays hidden.
                            if (transactionList.get(i).getRemaningTime().longValue() > 0) {
                                BonusPaymentListActivity.this.views.infoText.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                        // Each TransactionOutput becomes a PaymentTransactionItem. The amount is
                        // formatted with the "TL" suffix, and every '.' in the formatted date
                        // becomes '/'.
                        for (int index = 0; index < transactionList.size(); index++) {
                            TransactionOutput transactionOutput = transactionList.get(index);
                            AbstractCollection abstractCollection = BonusPaymentListActivity.this.transactions;
                            PaymentTransactionItem item = new PaymentTransactionItem();
                            item.garantipayId = transactionOutput.getGarantipayId();
                            item.merchantName = transactionOutput.getMerchantName();
                            item.productInfo = transactionOutput.getProductInfo();
                            item.actionType = transactionOutput.getActionType();
                            item.merchantId = transactionOutput.getMerchantId();
                            item.terminalId = transactionOutput.getTerminalId();
                            item.amountText = VMMoreMenu.formatAmount(transactionOutput.getTxnAmount(), "TL");
                            item.dateText = TimestampFormatUtils.formatDate(transactionOutput.getTxnDate()).replace('.', '/');
                            item.statusCode = transactionOutput.getStatusCode();
                            item.txnDate = transactionOutput.getTxnDate();
                            // intValue narrows the remaining time to an int, and the raw txnDate
                            // is kept beside the formatted text.
                            item.remainingTime = transactionOutput.getRemaningTime().intValue();
                            item.gpayType = transactionOutput.getGpayType();
                            item.gpayTokenId = transactionOutput.getGpayTokenId();
                            item.garantipayId = transactionOutput.getGarantipayId();
                            abstractCollection.add(item);
                        }
                        BonusPaymentListActivity owner = BonusPaymentListActivity.this;
                        BonusPaymentListActivity activity = BonusPaymentListActivity.this;
                        // A new adapter is built over the same transactions instance on every
                        // non-empty load and attached to the list view.
                        owner.adapter = new BonusPaymentListAdapter(activity, activity.transactions);
                        BonusPaymentListActivity.this.views.listView.setAdapter(BonusPaymentListActivity.this.adapter);
                        BonusPaymentListActivity.this.views.noDataLayout.setVisibility(View.GONE);
                    }
                    // The onboarding check runs only while the application flag is unset.
                    // Afterwards the flag is set true whether or not the video was opened, so
                    // later loads skip this block.
                    if (!BonusApplication.isGpayOnboardingChecked()) {
                        // The loop stops at the first item whose remainingTime is above zero, so
                        // activeFound ends as 0 or 1. For times 0, 5, 3, it becomes 1 at the
                        // second item.
                        Iterator<PaymentTransactionItem> it = BonusPaymentListActivity.this.transactions.iterator();
                        int activeFound = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (it.next().remainingTime > 0) {
                                activeFound++;
                                break;
                            }
                        }
                        Context context = BonusApplication.getAppContext();
                        String preferencesName = PreferenceConfig.preferencesName;
                        // The preference file is PreferenceConfig.preferencesName, or the app's
                        // default name when that is null. The editor below makes the same choice,
                        // so the flag is read from and written to the same file.
                        boolean videoShown = (preferencesName == null
                                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : context.getSharedPreferences(preferencesName, 0)).getBoolean("GpayOnboardingVideoInList", false);
                        // The video opens only when no item is active, "GpayOnboardingVideoInList"
                        // is still false and the "GPAY_ONBOARDING_VIDEO" parameter equals "Y".
                        // With Objects.equals, a missing parameter simply fails the test.
                        if (activeFound == 0 && !videoShown && Objects.equals(BonusApplication.getParameters().get("GPAY_ONBOARDING_VIDEO"), "Y")) {
                            Intent intent = new Intent(BonusPaymentListActivity.this, AdvWebViewActivity.class);
                            intent.putExtra("gpayUrl", BonusPaymentListActivity.this.getResources().getString(R.string.garantipay_onboarding_video));
                            BonusPaymentListActivity.this.startActivity(intent);
                            Context editContext = BonusApplication.getAppContext();
                            String editPreferencesName = PreferenceConfig.preferencesName;
                            SharedPreferences.Editor edit = (editPreferencesName == null
                                    ? editContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                    : editContext.getSharedPreferences(editPreferencesName, 0)).edit();
                            // The flag is stored as true right after the launch, so this list does
                            // not open the video again.
                            edit.putBoolean("GpayOnboardingVideoInList", true);
                            // apply writes asynchronously and exists from API level 9; commit is
                            // the synchronous fallback for lower levels.
                            if (Build.VERSION.SDK_INT >= 9) {
                                edit.apply();
                            } else {
                                edit.commit();
                            }
                        }
                        BonusApplication.setGpayOnboardingChecked(true);
                    }
                    // The response's token id is stored under "gpay_token_id" on every handled
                    // response, whether or not the list is empty.
                    ParamStore.put("gpay_token_id", responseData.getGpayTokenId());
                    // The response header's message fills the service info text.
                    BonusPaymentListActivity.this.views.serviceInfoText.setText(responseHeader.getResponseMsg());
                    BonusPaymentListActivity.this.hideLoading();
                }
            }

            @Override
            public final void onStarted() {
                BonusPaymentListActivity.this.showLoading();
            }
        };
        disclaimerActivity.execute(transactionListInput);
    }

    /**
     * Holds the views looked up once in onCreate. It is assigned before any load can start, so the
     * service listener and the item listener can use it.
     */
    static final class Views {
        LinearLayout noDataLayout;
        GBTextView infoText;
        ListView listView;
        GBTextView noDataInfoText;
        GBButton howToVideoButton;
        GBButton howToVideoTopButton;
        GBTextView serviceInfoText;

        private Views() {
        }
    }
}

/*
 * Shows a pop-up, drawn over a stored screenshot, that asks the user to approve e-commerce
 * settings for their cards. onCreate binds the views and loads the cached card list. It keeps only
 * cards that pass status, indicator and code checks, sorts them by ordering preference, and then
 * loads the branch list. The approve listener sends one item per entry in selectedItems with
 * service spec 67. On return code "1" it clears the cached card list and opens the result screen.
 * Cancel and back press only report the choice and close, each with its own result code.
 */
package com.solrotro.bonusapp.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.BranchListCallback;
import app.RegulationListAdapter;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CardECommerceRegulationPopUpActivity extends BaseBonusActivity {

    private String calledFrom;
    /**
     * Only its size is read here: on success, more than one entry sets the multiple-card flag
     * passed to the result screen.
     */
    public ArrayList<String> selectedCards = new ArrayList<>();
    public List<CardItem> cardList = new ArrayList<>();
    /**
     * Drives both the request payload on approve and the product-number string sent with the
     * analytics event on either button.
     */
    public List<CardItem> selectedItems = new ArrayList<>();

    /**
     * Handles the "not now" button: reports the selected product numbers to analytics, then closes
     * the pop-up.
     */
    public final class CancelClickListener implements View.OnClickListener {

        private CancelClickListener() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one so the
         * outer activity can create the listener.
         */
        public CancelClickListener(byte b) {
            this();
        }

        @Override
        public void onClick(View view) {
            // Paired with the argument-less Callback.onClick() in the finally block, so every exit
            // closes the pair, including the early return.
            Callback.onClick(view);
            try {
                if (!isClickAllowed()) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (CardItem ci : selectedItems) {
                    // Each product number gets a leading space, so products 101 and 205 give " 101
                    // 205" and the event value becomes "UrunNo 101 205".
                    stringBuilder.append(" ").append(ci.getProductNumber().toPlainString());
                }
                // An analytics failure is recorded in Crashlytics and swallowed, so the pop-up
                // still closes.
                try {
                    HashMap<String, String> omniture = new HashMap<>();
                    omniture.put("OM.urun_action", "EcommerceVazgec");
                    omniture.put("OM.urun", "UrunNo" + stringBuilder.toString());
                    VisilabsBridge.getInstance(CardECommerceRegulationPopUpActivity.this).sendEvent("mobile_ecommerce_popup", omniture);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Returns RESULT_OK with the starting intent, unlike back press, which returns
                // RESULT_CANCELED.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            } finally {
                Callback.onClick();
            }
        }
    }

    public CardECommerceRegulationPopUpActivity.Views viewHolder;
    public RegulationListAdapter itemName;
    // Set while a request is in flight; an error clears it.
    private boolean processing;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_card_ecommerce_regulation_popup, null));
        initHeader();
        ((ImageView) findViewById(R.id.activity_card_ecommerce_regulation_popup_image_view_screenshot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        // Without extras, calledFrom falls back to the empty string instead of staying null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.calledFrom = extras.getString("settings_card_ecommerce_regulation_called_from");
        } else {
            this.calledFrom = "";
        }
        this.requiredLoginLevel = 2;
        viewHolder = new CardECommerceRegulationPopUpActivity.Views();
        viewHolder.headerMessage = (GBTextView) findViewById(R.id.activity_card_ecommerce_regulation_popup_text_view_header_message);
        viewHolder.listView = (ListView) findViewById(R.id.activity_card_ecommerce_regulation_popup_list_view);
        viewHolder.notNowButton = (GBButton) findViewById(R.id.gbbtn_not_now);
        viewHolder.approveButton = (GBButton) findViewById(R.id.gbbtn_approve);
        // A null divider with zero height removes all separators between list rows.
        viewHolder.listView.setDivider(null);
        viewHolder.listView.setDividerHeight(0);
        viewHolder.headerMessage.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        viewHolder.notNowButton.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        viewHolder.approveButton.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        viewHolder.approveButton.setOnClickListener(new ApproveClickListener((byte) 0));
        viewHolder.notNowButton.setOnClickListener(new CancelClickListener((byte) 0));

        // Reads the cached "cardList" bean; the callback returns early for any other bean type,
        // leaving cardList untouched.
        ParameterCache.load("cardList", "", new ParameterCache.BeanCallback() {

            @Override
            public void accept(BaseOutputBean baseOutputBean) {
                if (!(baseOutputBean instanceof CustomerCardListWithHeaderOutput)) {
                    GBApplication.isLogEnabled();
                    return;
                }
                // The list is cleared and reused, so a repeated callback does not add the same
                // cards twice.
                if (cardList != null) {
                    cardList.clear();
                } else {
                    cardList = new ArrayList<CardItem>();
                }
                final CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
                // True only when the response data exists and holds a non-empty card list;
                // otherwise cardList stays empty and the branch list is not loaded.
                if ((customerCardListWithHeaderOutput.getResponseData() == null || customerCardListWithHeaderOutput.getResponseData().getCardList() == null || customerCardListWithHeaderOutput.getResponseData().getCardList().isEmpty()) ? false : true) {
                    for (CardItem cardItem : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
                        Object[] decoded = new Object[1];
                        // The two reference values are decoded again for every card in the loop.
                        decodeString(new char[]{}, Color.green(0), decoded);
                        // A card is kept only if its status equals the first decoded value, its
                        // e-commerce indicator equals the second, and its main/supp/virtual code
                        // is not the empty string. A null code still passes, because
                        // "".equals(null) is false.
                        if (((String) decoded[0]).intern().equals(cardItem.getCardStatus())) {
                            Object[] decodedNext = new Object[1];
                            decodeString(new char[]{}, TextUtils.indexOf("", "", 0, 0), decodedNext);
                            if (((String) decodedNext[0]).intern().equals(cardItem.geteCommerceIndicator())) {
                                if (!"".equals(cardItem.getMainSuppVirtualCode())) {
                                    cardList.add(cardItem);
                                }
                            }
                        }
                    }
                    if (!cardList.isEmpty()) {
                        // Sorts ascending by ordering preference number, so a card with preference
                        // 1 comes before one with 3.
                        Collections.sort(cardList, new CardItemOrderComparator());
                    }
                    if (cardList != null && !cardList.isEmpty()) {
                        // Loads the branch list only when at least one card survived the filter.
                        ParameterCache.load("branchList", "", new BranchListCallback(CardECommerceRegulationPopUpActivity.this));

                    }
                }
            }
        });

    }

    /**
     * Compares by calling compareTo on the first card's ordering number, so that number must not
     * be null.
     */
    final class CardItemOrderComparator implements Comparator<CardItem> {
        private CardItemOrderComparator() {
        }

        @Override
        public final int compare(CardItem cardItem, CardItem cardItem1) {
            return cardItem.getOrderingPreferedNumber().compareTo(cardItem1.getOrderingPreferedNumber());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the same key that onCreate reads from the intent extras.
        bundle.putString("settings_card_ecommerce_regulation_called_from", this.calledFrom);
    }

    /**
     * Handles the approve button: sends the selected cards to the settings service and reports the
     * choice to analytics.
     */
    public final class ApproveClickListener implements View.OnClickListener {
        private ApproveClickListener() {
        }

        public ApproveClickListener(byte b) {
            this();
        }

        @Override
        public void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!isClickAllowed()) {
                    return;
                }
                // The request is built from response spec 67; its listener below handles loading
                // state and navigation.
                ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(67), "");
                MotoEcommerceSettingsInput motoEcommerceSettingsInput = new MotoEcommerceSettingsInput();
                List<MotoEcommerceListItem> motoEcommerceList = new ArrayList<>();
                for (CardItem ci : selectedItems) {
                    MotoEcommerceListItem motoEcommerceListItem = new MotoEcommerceListItem();
                    motoEcommerceListItem.setCardType(ci.getCardType());
                    motoEcommerceListItem.setCardMaskedNumber(ci.getCardMaskedNumber());
                    motoEcommerceListItem.setCardId(ci.getCardId());
                    // Both action types are sent as empty strings for every card.
                    motoEcommerceListItem.setInternetActionType("");
                    motoEcommerceListItem.setMotoActionType("");
                    motoEcommerceList.add(motoEcommerceListItem);
                }
                motoEcommerceSettingsInput.setMotoEcommerceList(motoEcommerceList);
                MotoEcommerceSettingsWithHeaderInput motoEcommerceSettingsWithHeaderInput = new MotoEcommerceSettingsWithHeaderInput();
                motoEcommerceSettingsWithHeaderInput.setRequestData(motoEcommerceSettingsInput);
                serviceRequest.listener = new ServiceClient.Listener() {
                    @Override
                    public final void onStarted() {
                        CardECommerceRegulationPopUpActivity.this.showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean baseOutputBean) {
                        // Success requires the expected output type, a header and return code "1";
                        // any other response leaves the user on the pop-up.
                        if (baseOutputBean instanceof MotoEcommerceSettingsWithHeaderOutput) {
                            HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                            if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                                // Drops the cached card list that onCreate reads, so a later load
                                // does not reuse the list from before the change.
                                ParameterCache.clearCardList();
                                Intent intent = new Intent(CardECommerceRegulationPopUpActivity.this, CardECommerceRegulationPopUpResultActivity.class);
                                Bundle bundle = new Bundle();
                                // For example, two selected cards send true and one or zero send
                                // false, which picks the plural or singular text on the result
                                // screen.
                                if (selectedCards.size() > 1) {
                                    bundle.putBoolean("card_ecommerce_regulation_multiple_indicator", true);
                                } else {
                                    bundle.putBoolean("card_ecommerce_regulation_multiple_indicator", false);
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        // Runs for every received response, whether or not it was a success.
                        CardECommerceRegulationPopUpActivity.this.hideLoading();
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        CardECommerceRegulationPopUpActivity.this.showError(errorOutput, false);
                        CardECommerceRegulationPopUpActivity.this.hideLoading();
                        // Clears the in-flight flag only on error; the other callbacks leave it as
                        // is.
                        processing = false;
                    }

                    @Override
                    public final void onCanceled() {
                        CardECommerceRegulationPopUpActivity.this.hideLoading();
                    }
                };
                // The analytics event below is sent after execute is called, regardless of what
                // the service returns.
                serviceRequest.execute(motoEcommerceSettingsWithHeaderInput);
                StringBuilder stringBuilder = new StringBuilder();
                for (CardItem ci : selectedItems) {
                    stringBuilder.append(" ").append(ci.getProductNumber().toPlainString());
                }
                try {
                    HashMap<String, String> omniture = new HashMap<>();
                    // Shares the event name with cancel; only the action value tells approve and
                    // cancel apart.
                    omniture.put("OM.urun_action", "EcommerceOnay");
                    omniture.put("OM.urun", "UrunNo" + stringBuilder.toString());
                    VisilabsBridge.getInstance(CardECommerceRegulationPopUpActivity.this).sendEvent("mobile_ecommerce_popup", omniture);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    /**
     * Holds the bound views so onCreate looks each one up only once.
     */
    public static final class Views {
        public GBButton approveButton;
        public GBTextView headerMessage;
        public GBButton notNowButton;
        public ListView listView;

    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Result code 3 goes to the base class, and the pop-up stays open.
        if (i2 == 3) {
            super.onActivityResult(i, i2, intent);
            return;
        }
        // Passes 120789 on to this pop-up's caller. Every result code except 3 then closes the
        // pop-up; the others close it without setting a result.
        if (i2 == 120789) {
            setResult(120789, getIntent());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press closes the pop-up with RESULT_CANCELED, unlike the cancel button.
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
    }

    /**
     * Key mixed into each decoded character in decodeString.
     */
    private static long stringKey = -3351391716045998954L;

    // Decodes an obfuscated string constant into result[0].
    private static void decodeString(char[] encoded, int seed, Object[] result) {
        String s;
        // DecoderState's index and offset are shared static fields, so the whole decode runs under
        // its lock.
        synchronized (DecoderState.lock) {
            char[] chars = DecoderState.prepare(stringKey, encoded, seed);
            // The first four characters act as a rotating mask, so decoding starts at index 4.
            DecoderState.index = 4;
            while (DecoderState.index < chars.length) {
                DecoderState.offset = DecoderState.index - 4;
                // Each character is XORed with mask chars[index % 4] and with offset times
                // stringKey, then cut to a char. For example, index 5 uses offset 1 and mask
                // chars[1].
                chars[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                        ^ chars[DecoderState.index % 4] ^ DecoderState.offset * stringKey);
                DecoderState.index++;
            }
            // The four-character mask prefix is left out of the result, so prepare must return at
            // least four characters.
            s = new String(chars, 4, chars.length - 4);
        }
        result[0] = s;
    }

}

/*
 * Lets the user request a virtual card for a card chosen on an earlier screen, then opens a result
 * screen with the new card's details. onCreate copies the chosen card's holder name, product
 * number, masked number and reference number from the intent into fields. onContentReady shows
 * that single card in the carousel. The confirm button sends a creation request built from the
 * masked number and card id, and a successful response clears the cached card list and starts
 * VirtualCardSettingsCreateResultActivity. Back presses and confirm clicks both send analytics
 * events that embed the product number.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.virtual.VirtualCardCreationInput;
import com.solrotro.bonusapp.data.input.card.virtual.VirtualCardCreationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.virtual.VirtualCardCreationOutput;
import com.solrotro.bonusapp.data.output.card.virtual.VirtualCardCreationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import common.VisilabsBridge;
import common.CarouselCardItem;
import o.ParameterCache;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class VirtualCardSettingsCreateActivity extends BaseBonusActivity
{
    /**
     * Kept as a BigDecimal and defaulted to zero when the extra is missing. It is stays null only
     * when the intent has no extras at all.
     */
    private BigDecimal productNumber;
    private String cardHolderName;
    private String cardMaskedNumber;
    private String cardId;
    private Views views;
    /**
     * Created in the constructor and refilled by onContentReady. It always holds the single card
     * built from the fields above.
     */
    private List<CarouselCardItem> cardItems;

    public VirtualCardSettingsCreateActivity() {
        this.cardItems = new ArrayList<>();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Set before super.onCreate is called, so the value is already in place while the base
        // class's onCreate runs. It is higher than the level the device-sync result screen uses.
        this.requiredLoginLevel = 2;
        super.onCreate(bundle);
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_virtual_card_create, null));
        this.setHeaderTitle(this.getResources().getString(R.string.settings_createvirtualcard));
        // The header is switched to mode 1 through the base class's configurator callback.
        this.configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(final BaseBonusActivity.HeaderOptions headerOptions) {
                headerOptions.setMode(1);
            }
        });
        final Bundle extras = this.getIntent().getExtras();
        // Without extras every card field stays null. A null cardId later reaches the carousel as
        // an empty string.
        if (extras != null) {
            final String string = extras.getString("settings_carousel_selected_card_holder_name");
            String trim;
            // Missing strings become empty strings and present ones are trimmed. For example, "
            // ALI VELI " is stored as "ALI VELI".
            if (string != null) {
                trim = string.trim();
            }
            else {
                trim = "";
            }
            this.cardHolderName = trim;
            String string2 = extras.getString("settings_carousel_selected_card_product_number");
            // A missing product number becomes "0", so the BigDecimal below is zero rather than
            // null.
            if (string2 == null) {
                string2 = BigDecimal.ZERO.toString();
            }
            // The extra must be a plain decimal string such as "1234". A non-numeric value makes
            // this constructor throw and aborts onCreate.
            this.productNumber = new BigDecimal(string2);
            final String string3 = extras.getString("settings_carousel_selected_card_number_masked");
            String trim2;
            if (string3 != null) {
                trim2 = string3.trim();
            }
            else {
                trim2 = "";
            }
            this.cardMaskedNumber = trim2;
            final String string4 = extras.getString("settings_carousel_selected_card_reference_number");
            String trim3;
            if (string4 != null) {
                trim3 = string4.trim();
            }
            else {
                trim3 = "";
            }
            this.cardId = trim3;
        }
        (this.views = new Views((byte)0)).carousel = (CarouselComponent)this.findViewById(R.id.activity_settings_virtual_card_create_card_carousel);
        this.views.infoText = (GBTextView)this.findViewById(R.id.activity_settings_virtual_card_create_text_view_info);
        this.views.confirmButton = (GBButton)this.findViewById(R.id.activity_settings_virtual_card_create_button_confirm);
        this.views.infoText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        // The listener is attached only after the card fields have been read from the intent, and
        // its request body uses those fields.
        this.views.confirmButton.setOnClickListener(new ConfirmClickListener((byte)0));
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // Any exception from the page-load report is discarded so that analytics cannot block
            // the screen.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_sanalkart_talep", hashMap);
        }
        catch (Exception ex) {}
    }

    @Override
    public final String getScreenCode() {
        return "ASN1";
    }

    @Override
    public final void onContentReady() {
        // The list is created in the constructor, so this check always passes. Clearing it first
        // keeps the carousel at exactly one card if onContentReady runs more than once.
        if (this.cardItems != null) {
            this.cardItems.clear();
        }
        final CarouselCardItem cardItem = new CarouselCardItem();
        cardItem.cardId = this.cardId;
        cardItem.cardNumber = this.cardMaskedNumber;
        cardItem.cardHolderName = this.cardHolderName;
        cardItem.productNumber = this.productNumber;
        this.cardItems.add(cardItem);
        final CarouselComponent carousel = this.views.carousel;
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        String trim;
        if (this.cardId != null) {
            trim = this.cardId.trim();
        }
        else {
            trim = "";
        }
        // The trimmed card id is passed next to the list, alongside this screen's "ASN1" code, and
        // both trailing arguments are null.
        carousel.setItems(this, supportFragmentManager, trim, this.cardItems, "ASN1", null, null);
    }

    @Override
    public void onBackPressed() {
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // The product number is prefixed with "URN_", so a product number of 123 is sent as
            // "URN_123". A null product number throws, and the exception is recorded rather than
            // propagated.
            hashMap.put("OM.urun_sanalkart_iptal_urun", new StringBuilder("URN_").append(this.productNumber.toString()).toString());
            VisilabsBridge.getInstance(this).sendEvent("mobile_sanalkart_talep", hashMap);
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Runs after the try/catch, so navigation happens whether or not the event could be sent.
        navigateBack();
    }

    // Pads the CVV to three digits
    static String formatCvv(final BigDecimal decimal) {
        // The "000" pattern contains no grouping separator, so the German locale adds none. A
        // value of 7 becomes "007", 45 becomes "045", and 1234 stays "1234".
        final DecimalFormat decimalFormat = (DecimalFormat)NumberFormat.getNumberInstance(Locale.GERMAN);
        decimalFormat.applyPattern("000");
        return decimalFormat.format(decimal);
    }

    /**
     * Holds the views looked up once in onCreate for later use by the confirm listener and
     * onContentReady.
     */
    static final class Views
    {
        CarouselComponent carousel;
        GBTextView infoText;
        GBButton confirmButton;

        private Views() {
        }

        Views(byte b) {
            this();
        }
    }

    final class ConfirmClickListener implements View.OnClickListener
    {
        private ConfirmClickListener() {
        }

        @Override
        public final void onClick(final View view) {
            // This call is paired with the no-argument Callback.onClick() in the finally block, so
            // the pair completes even on the early return or an exception.
            Callback.onClick(view);
            try {
                // When the base class refuses the click, nothing is sent: no request and no
                // analytics event.
                if (!VirtualCardSettingsCreateActivity.this.isClickAllowed()) {
                    return;
                }
                // The request uses response spec 65 and this screen's "ASN1" code. Its listener is
                // assigned before execute so that onStarted can fire.
                final ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(65), "ASN1");
                final VirtualCardCreationInput requestData = new VirtualCardCreationInput();
                requestData.setCardMaskedNumber(VirtualCardSettingsCreateActivity.this.cardMaskedNumber);
                requestData.setCardId(VirtualCardSettingsCreateActivity.this.cardId);
                final VirtualCardCreationWithHeaderInput baseInput = new VirtualCardCreationWithHeaderInput();
                baseInput.setRequestData(requestData);
                request.listener = new ServiceClient.Listener() {
                    @Override
                    public final void onStarted() {
                        VirtualCardSettingsCreateActivity.this.showLoading();
                    }

                    @Override
                    public final void onReceived(final BaseOutputBean baseOutputBean) {
                        VirtualCardSettingsCreateActivity.this.hideLoading();
                        // Any other output type is ignored after loading is hidden, and the user
                        // stays on this screen.
                        if (baseOutputBean instanceof VirtualCardCreationWithHeaderOutput) {
                            final VirtualCardCreationOutput responseData = ((VirtualCardCreationWithHeaderOutput)baseOutputBean).getResponseData();
                            if (responseData != null) {
                                // The cached card list is dropped only when response data is
                                // present, that is, only when a card was returned.
                                ParameterCache.clearCardList();
                                String string;
                                try {
                                    // A non-blank date whose length is not 4 becomes empty.
                                    // Otherwise the date is split at index 2, so "1227" becomes
                                    // "27/12". A null date makes substring throw, and the catch
                                    // then passes the raw value on unchanged.
                                    if (responseData.getExpirationDate() != null && responseData.getExpirationDate().trim().length() > 0 && responseData.getExpirationDate().length() != 4) {
                                        string = "";
                                    }
                                    else {
                                        // Swaps the two halves of the four-digit date and joins them with a slash
                                        final StringBuilder sb = new StringBuilder();
                                        sb.append(responseData.getExpirationDate().substring(2));
                                        sb.append("/");
                                        sb.append(responseData.getExpirationDate().substring(0, 2));
                                        string = sb.toString();
                                    }
                                }
                                catch (Exception ex) {
                                    ex.getLocalizedMessage();
                                    GBApplication.isLogEnabled();
                                    string = responseData.getExpirationDate();
                                }
                                final Intent intent = new Intent(VirtualCardSettingsCreateActivity.this, VirtualCardSettingsCreateResultActivity.class);
                                final Bundle extras = new Bundle();
                                // toPlainString avoids exponent notation, so a value stored as
                                // 1E+3 is passed as "1000". Both product number and limit must be
                                // non-null here.
                                extras.putString("settings_virtual_card_product_number", responseData.getProductNumber().toPlainString());
                                extras.putString("settings_virtual_card_limit", responseData.getLimit().toPlainString());
                                extras.putString("settings_virtual_card_card_number", responseData.getEncryptedCardNumber());
                                extras.putString("settings_virtual_card_expire_date", string);
                                // The CVV is sent padded to three digits by formatCvv. The Amex
                                // codes and the CSC usage value are passed through as received.
                                extras.putString("settings_virtual_card_cvv", VirtualCardSettingsCreateActivity.formatCvv(responseData.getCvv()));
                                extras.putString("settings_virtual_card_amex_cvv3", responseData.getAmexCSC3());
                                extras.putString("settings_virtual_card_amex_cvv4", responseData.getAmexCSC4());
                                extras.putString("settings_virtual_card_usage_csc_value", responseData.getUseCSCValue());
                                intent.putExtras(extras);
                                // This screen is not finished, so it stays on the back stack
                                // beneath the result screen.
                                VirtualCardSettingsCreateActivity.this.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public final void onErrorOccured(final ErrorOutput errorOutput) {
                        errorOutput.getReturnCode();
                        errorOutput.getReasonCode();
                        errorOutput.getResponseMsg();
                        errorOutput.getReasonMsg();
                        GBApplication.isLogEnabled();
                        // The error is shown first and loading is hidden afterwards. Cancellation
                        // hides nothing, because onCanceled is empty.
                        VirtualCardSettingsCreateActivity.this.showError(errorOutput, false);
                        VirtualCardSettingsCreateActivity.this.hideLoading();
                    }

                    @Override
                    public final void onCanceled() {
                    }
                };
                // The tracking below runs after execute returns, whatever the request's outcome. A
                // failure while sending it is recorded rather than rethrown.
                request.execute(baseInput);
                try {
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    // This is tracked on every click that gets past isClickAllowed, using the same
                    // "URN_" value format as onBackPressed.
                    hashMap.put("OM.urun_sanalkart_onay_urun", new StringBuilder("URN_").append(VirtualCardSettingsCreateActivity.this.productNumber.toString()).toString());
                    VisilabsBridge.getInstance(VirtualCardSettingsCreateActivity.this).sendEvent("mobile_sanalkart_talep", hashMap);
                }
                catch (Exception ex) {
                    ex.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
            finally {
                // Runs on every exit from onClick, including the early return when the click is
                // not allowed.
                Callback.onClick();
            }
        }

        ConfirmClickListener(byte b) {
            this();
        }
    }
}

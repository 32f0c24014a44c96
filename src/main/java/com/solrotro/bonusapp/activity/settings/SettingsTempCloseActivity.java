/*
 * Lets the user switch one selected card between temporarily closed and open. onCreate reads the
 * card's identifiers from the launching intent, binds and styles the views, and sets the toggle
 * from the card's provision status. onContentReady builds a one-item carousel and then fetches
 * card detail, whose provision status drives refreshToggleState. A toggle click opens a
 * confirmation dialog: confirming sends a card operation request, and cancelling, an error, a
 * rejected reply or dismissing the success dialog all reload card detail so the toggle follows the
 * server again. Analytics events go through VisilabsBridge on load, confirmation and cancel, and
 * any exception they throw is swallowed.
 */
package com.solrotro.bonusapp.activity.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.operation.CardOperationInput;
import com.solrotro.bonusapp.data.input.card.operation.CardOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.operation.CardOperationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import o.ParameterCache;
import common.CarouselCardItem;
import core.ServiceClient;
import o.FontUtils;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import o.VMMoreMenu;

public class SettingsTempCloseActivity extends BaseBonusActivity {
    /**
     * XORed into every character buildText produces, together with keyChar and keyOffset. All
     * three are public static and mutable, so a change to any of them changes every decoded result
     * in this class.
     */
    public static long keyMask = 4397595517608221334L;
    public static char keyChar;
    public static int keyOffset;
    /**
     * The card fields below are filled from intent extras in onCreate and stay null when the
     * intent has no extras; onTempCloseToggleClicked checks two of them for null before acting.
     */
    private String cardReferenceNumber;
    private String cardType;
    private String maskedCardNumber;
    private BigDecimal productNumber;
    private String provisionStatus;
    private String selectedCardHolderName;
    /**
     * Holds the carousel items. onContentReady clears it before setupCarousel adds the single
     * card, so repeated content-ready calls do not stack duplicate entries.
     */
    private List<CarouselCardItem> badges = new ArrayList<>();
    private Views views;
    private boolean operationFailed = false;

    /**
     * Holder for the widgets found in findViews. Its fields are null until bindViews runs, so any
     * code that touches them must run after that step in onCreate.
     */
    static final class Views {
        GBTextView closeText;
        GBTextView infoText;
        CarouselComponent carousel;
        ToggleButton toggle;
        View rootLayout;

        private Views() {

        }
    }

    @Override
    public final String getScreenCode() {
        // The same code is passed to every ServiceClient request and to the carousel.
        return "AKA1";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of requiredLoginLevel during the base onCreate
        // already sees 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_temp_close, null));
        setHeaderTitle(getResources().getString(R.string.settings_menu_tempclose));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions menuConfig) {
                menuConfig.setMode(1);
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String holderName = extras.getString("settings_carousel_selected_card_holder_name");
            // A missing extra becomes an empty string rather than null; present values are
            // trimmed.
            this.selectedCardHolderName = holderName == null ? "" : holderName.trim();
            String productNumberText = extras.getString("settings_carousel_selected_card_product_number");
            // Defaulting to "0" keeps null out of the BigDecimal constructor, but a non-numeric
            // extra would still make it throw NumberFormatException.
            if (productNumberText == null) {
                productNumberText = "0";
            }
            this.productNumber = new BigDecimal(productNumberText);
            String maskedNumber = extras.getString("settings_carousel_selected_card_number_masked");
            this.maskedCardNumber = maskedNumber == null ? "" : maskedNumber.trim();
            String referenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
            this.cardReferenceNumber = referenceNumber == null ? "" : referenceNumber.trim();
            String type = extras.getString("settings_carousel_selected_card_type");
            this.cardType = type == null ? "" : type.trim();
        }
        // Views must exist before bindViews fills it. At this point provisionStatus is still null,
        // so refreshToggleState always starts the toggle unchecked with the closed explanation,
        // because String.equals(null) is false.
        this.views = new Views();
        bindViews();
        refreshToggleState();
        // Page-load analytics; the empty catch keeps a tracking failure from stopping the screen.
        try {
            HashMap<String, String> map = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_ac_kapat", map);
        } catch (Exception e) {
        }
    }

    private void bindViews() {
        findViews();
        styleTexts();
        applyTypefaces();
    }

    private void findViews() {
        this.views.rootLayout = findViewById(R.id.ll_activity_settings_virtual_card_update_root_layout);
        this.views.carousel = (CarouselComponent) findViewById(R.id.activity_temp_close_card_carousel);
        this.views.infoText = (GBTextView) findViewById(R.id.activity_temp_close_text_view_info);
        this.views.closeText = (GBTextView) findViewById(R.id.activity_temp_close_textview_temporary_close);
        this.views.toggle = (ToggleButton) findViewById(R.id.activity_temp_close_toggle_temporary_close);
    }

    private void styleTexts() {
        // The colour is a packed ARGB int, and closeText uses the same value.
        this.views.infoText.setTextColor(-11117988);
        // The regex matches the two literal characters backslash and n in the layout text and
        // turns them into <br>, so the line breaks survive Html.fromHtml.
        this.views.infoText.setText(Html.fromHtml(this.views.infoText.getText().toString().replaceAll("\\\\n", "<br>")));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 15 density-independent pixels.
        this.views.closeText.setTextSize(1, 15.0f);
        this.views.closeText.setTextColor(-11117988);
        this.views.toggle.setTextOff(Html.fromHtml(getString(R.string.switch_cardclose_close)));
        this.views.toggle.setTextOn(Html.fromHtml(getString(R.string.switch_cardclose_open)));
    }

    private void applyTypefaces() {
        this.views.infoText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.infoText.setTextSize(1, 14.0f);
        this.views.toggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.closeText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
    }

    @Override
    public final void onContentReady() {
        // Clearing here matters because setupCarousel appends and does not replace.
        if (this.badges != null) {
            this.badges.clear();
        }
        setupCarousel();
    }

    private void loadCardDetail() {
        // Builds the card-detail request from the card fields taken from the intent.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(52), getScreenCode());
        CardDetailInput cardDetailInput = new CardDetailInput();
        cardDetailInput.setCardMaskedNumber(this.maskedCardNumber);
        cardDetailInput.setCardId(this.cardReferenceNumber);
        cardDetailInput.setHeaderIndicator("N");
        cardDetailInput.setCardType(this.cardType);
        CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
        cardDetailWithHeaderInput.setRequestData(cardDetailInput);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                SettingsTempCloseActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                SettingsTempCloseActivity.this.hideLoading();
                // Only a CardDetailWithHeaderOutput updates provisionStatus and the toggle; any
                // other output type just hides the loader.
                if (baseOutputBean instanceof CardDetailWithHeaderOutput) {
                    CardDetailOutput responseData = ((CardDetailWithHeaderOutput) baseOutputBean).getResponseData();
                    SettingsTempCloseActivity.this.provisionStatus = responseData.getProvisionStatus();
                    SettingsTempCloseActivity.this.refreshToggleState();
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // On a detail error, operationFailed is reset to false and the error is shown with
                // the flag true.
                SettingsTempCloseActivity.this.operationFailed = false;
                SettingsTempCloseActivity.this.showError(errorOutput, true);
                SettingsTempCloseActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                SettingsTempCloseActivity.this.hideLoading();
            }
        };
        request.execute(cardDetailWithHeaderInput);
    }

    private void setupCarousel() {
        // The carousel always shows exactly one card, built from the intent fields. A null
        // reference number is passed to setItems as an empty string. The first network call runs
        // only after this, once content is ready.
        CarouselCardItem cardItem = new CarouselCardItem();
        cardItem.cardId = this.cardReferenceNumber;
        cardItem.cardNumber = this.maskedCardNumber;
        cardItem.cardHolderName = this.selectedCardHolderName;
        cardItem.productNumber = this.productNumber;
        this.badges.add(cardItem);
        this.views.carousel.setItems(this, getSupportFragmentManager(), this.cardReferenceNumber == null ? "" : this.cardReferenceNumber.trim(), this.badges, getScreenCode(), null, null);
        loadCardDetail();
    }

    private void updateTogglePadding() {
        // The padding is mirrored by state. When checked, it is 2 dp on the left and 20 dp on the
        // right; when unchecked, it is 20 dp on the left and 2 dp on the right.
        int smallPadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int largePadding = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        if (this.views.toggle.isChecked()) {
            this.views.toggle.setPadding(smallPadding, 0, largePadding, 0);
        } else {
            this.views.toggle.setPadding(largePadding, 0, smallPadding, 0);
        }
    }

    private void showConfirmDialog() {
        // The prompt text is chosen from the toggle's checked state at the moment the dialog
        // opens.
        String message = this.views.toggle.isChecked() ? getResources().getString(R.string.settings_tempclose_prompt_passive) : getResources().getString(R.string.settings_tempclose_prompt_active);
        try {
            HashMap<String, String> map = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_ac_kapat_onay", map);
        } catch (Exception e) {
        }
        String confirmText = getResources().getString(R.string.confirm);
        String cancelText = getResources().getString(R.string.cancel);
        // Non-cancelable, so the dialog closes only through one of its buttons.
        GTDialog dialog = GTDialog.newInstance("", message, 1, GTDialog.DialogType.DEFAULT, confirmText, cancelText);
        dialog.setCancelable(false);
        dialog.resultListener = new GTDialog.OnDialogResultListener() {
            @Override
            public final void onResult(int button, boolean checked) {
                // Only button value -1 is treated as confirmation; any other value takes the
                // cancel branch.
                if (button == -1) {
                    try {
                        HashMap<String, String> confirmMap = new HashMap<>();
                        // The action label follows the toggle: checked sends "KartAc" and
                        // unchecked sends "KartKapat". The product tag is "URN_" plus the product
                        // number, so a missing extra (product number "0") gives "URN_0".
                        confirmMap.put("OM.urunayarlar_onay_action", SettingsTempCloseActivity.this.views.toggle.isChecked() ? "KartAc" : "KartKapat");
                        confirmMap.put("OM.urunayarlar_onay_urun", "URN_" + SettingsTempCloseActivity.this.productNumber.toString());
                        VisilabsBridge.getInstance(SettingsTempCloseActivity.this).sendEvent("mobile_kart_ac_kapat", confirmMap);
                    } catch (Exception e) {
                    }
                    SettingsTempCloseActivity.this.submitTempCloseOperation();
                    return;
                }
                try {
                    HashMap<String, String> cancelMap = new HashMap<>();
                    cancelMap.put("OM.urunayarlar_vazgec_action", SettingsTempCloseActivity.this.views.toggle.isChecked() ? "KartAc" : "KartKapat");
                    cancelMap.put("OM.urunayarlar_vazgec_urun", "URN_" + SettingsTempCloseActivity.this.productNumber.toString());
                    VisilabsBridge.getInstance(SettingsTempCloseActivity.this).sendEvent("mobile_kart_ac_kapat", cancelMap);
                } catch (Exception e) {
                }
                // Reloading on cancel resets the toggle from the server's provision status instead
                // of leaving it where the click put it.
                SettingsTempCloseActivity.this.loadCardDetail();
            }
        };
        dialog.show(getFragmentManager(), "CRACK_DIALOG");
    }

    private void submitTempCloseOperation() {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(76), getScreenCode());
        // "K" is the request type unless the toggle is checked, in which case buildText supplies
        // the value.
        String requestType = "K";
        if (this.views.toggle.isChecked()) {
            // The first 176 characters of flavor_name are required here, or substring throws. When
            // substring succeeds its length is always 176, so start is always 176 + 5622 = 5798.
            char start = (char) (getResources().getString(R.string.flavor_name).substring(0, 176).length() + 5622);
            char[] data = {'\ufdb7'};
            char[] state = {'\u5a96', '\ue4e3', '\u65d2', '\u3d07'};
            // The offset depends on the code point at index 106 of that same prefix.
            int offset = getResources().getString(R.string.flavor_name).substring(0, 176).codePointAt(106) - 654157011;
            char[] key = {'\u9819', '\u025b', '\ua6d9', '\uc816'};
            Object[] decoded = new Object[1];
            buildText(start, data, state, offset, key, decoded);
            // Interning gives the decoded value the same identity as an equal literal.
            requestType = ((String) decoded[0]).intern();
        }
        CardOperationInput cardOperationInput = new CardOperationInput();
        cardOperationInput.setCardMaskedNumber(this.maskedCardNumber);
        cardOperationInput.setCardId(this.cardReferenceNumber);
        cardOperationInput.setRequestType(requestType);
        CardOperationWithHeaderInput cardOperationWithHeaderInput = new CardOperationWithHeaderInput();
        cardOperationWithHeaderInput.setRequestData(cardOperationInput);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                SettingsTempCloseActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof CardOperationWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    // Only return code "1" counts as success. Any other code hides the loader and
                    // reloads card detail so the toggle matches the server's status.
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        // The cached card list is dropped before the dialog appears, so the next
                        // load sees the change even if the dialog is never dismissed.
                        ParameterCache.clearCardList();
                        // The done message is chosen from the toggle state, in the same way as the
                        // confirmation prompt.
                        String message = SettingsTempCloseActivity.this.views.toggle.isChecked() ? SettingsTempCloseActivity.this.getResources().getString(R.string.settings_tempclose_prompt_passive_done) : SettingsTempCloseActivity.this.getResources().getString(R.string.settings_tempclose_prompt_active_done);
                        // The success dialog has a single close button, and any result from it
                        // reloads card detail.
                        GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.ERROR_DIALOG, SettingsTempCloseActivity.this.getResources().getString(R.string.button_close), true);
                        dialog.setCancelable(false);
                        dialog.resultListener = new GTDialog.OnDialogResultListener() {
                            @Override
                            public final void onResult(int button, boolean checked) {
                                SettingsTempCloseActivity.this.loadCardDetail();
                            }
                        };
                        dialog.show(SettingsTempCloseActivity.this.getFragmentManager(), "TEMP_CLOSE_CHANGE");
                    } else {
                        SettingsTempCloseActivity.this.hideLoading();
                        SettingsTempCloseActivity.this.loadCardDetail();
                        return;
                    }
                }
                // Runs for every response except a rejected one, which hides the loader above.
                SettingsTempCloseActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // On an error, the error is shown with the flag false, the loader is hidden, and
                // card detail is reloaded so the toggle reverts to the server state.
                // operationFailed is then set to true.
                SettingsTempCloseActivity.this.showError(errorOutput, false);
                SettingsTempCloseActivity.this.hideLoading();
                SettingsTempCloseActivity.this.loadCardDetail();
                SettingsTempCloseActivity.this.operationFailed = true;
            }

            @Override
            public final void onCanceled() {
                // Cancellation only hides the loader and does not reload, so the toggle keeps the
                // state the click gave it.
                SettingsTempCloseActivity.this.hideLoading();
            }
        };
        request.execute(cardOperationWithHeaderInput);
    }

    private void refreshToggleState() {
        boolean z;
        // Here start comes from the target SDK version; for example, target 30 gives 30 + 5765 =
        // 5795. The data, state and key arrays are identical to those in submitTempCloseOperation,
        // and only start and offset differ.
        char start = (char) (getApplicationInfo().targetSdkVersion + 5765);
        char[] data = {'\ufdb7'};
        char[] state = {'\u5a96', '\ue4e3', '\u65d2', '\u3d07'};
        // Shifting right by 16 yields 0 for any pressed-state duration below 65536 ms. buildText
        // also adds offset to a char, so only its low 16 bits have an effect.
        int offset = -654156904 + (ViewConfiguration.getPressedStateDuration() >> 16);
        char[] key = {'\u9819', '\u025b', '\ua6d9', '\uc816'};
        Object[] decoded = new Object[1];
        buildText(start, data, state, offset, key, decoded);
        // The toggle is on when the card's provision status matches the decoded value
        if (((String) decoded[0]).intern().equals(this.provisionStatus)) {
            this.views.infoText.setText(getResources().getString(R.string.settings_menu_tempclose_expl_opened));
            z = true;
        } else {
            this.views.infoText.setText(getResources().getString(R.string.settings_menu_tempclose_expl_closed));
            z = false;
        }
        // The checked state is set before the padding update because updateTogglePadding reads
        // isChecked.
        this.views.toggle.setChecked(z);
        updateTogglePadding();
    }

    public void onTempCloseToggleClicked(View view) {
        // Without both identifiers the click is ignored, and the toggle is left in the state the
        // click gave it.
        if (this.maskedCardNumber == null || this.cardReferenceNumber == null) {
            return;
        }
        // When isClickAllowed refuses, refreshToggleState puts the toggle back to the state
        // derived from provisionStatus, undoing the click.
        if (isClickAllowed()) {
            showConfirmDialog();
        } else {
            refreshToggleState();
        }
    }

    // Decodes an obfuscated string constant into out[0].
    private static void buildText(char start, char[] data, char[] state, int offset, char[] key, Object[] out) {
        String result;
        // DecoderState.index and DecoderState.current are shared static fields, so the whole loop
        // must run under the lock to keep concurrent calls from corrupting each other.
        synchronized (DecoderState.lock) {
            // Working on clones leaves the caller's arrays unchanged, so every call with the same
            // arguments starts from the same key and state.
            char[] keyCopy = key.clone();
            char[] stateCopy = state.clone();
            // Only the first key slot is mixed with start, through an XOR.
            keyCopy[0] = (char) (start ^ keyCopy[0]);
            // Adding to a char wraps modulo 65536, which is why only the low 16 bits of offset
            // matter.
            stateCopy[2] += (char) offset;
            int length = data.length;
            char[] chars = new char[length];
            DecoderState.index = 0;
            // For index i, nextSlot is (i + 2) % 4 and lastSlot is (i + 3) % 4; at i = 0 these are
            // slots 2 and 3. Each step updates state[lastSlot] and key[lastSlot] from the same
            // product, so every later character depends on all earlier ones. With one element in
            // data, the loop runs once.
            while (DecoderState.index < length) {
                int nextSlot = (DecoderState.index + 2) % 4;
                int lastSlot = (DecoderState.index + 3) % 4;
                // current is the remainder, and the next line stores the quotient of a closely
                // related sum into state, both modulo or divided by 65535.
                DecoderState.current = (char) ((keyCopy[DecoderState.index % 4] * 32718 + stateCopy[nextSlot]) % 65535);
                stateCopy[lastSlot] = (char) ((keyCopy[lastSlot] * 32718 + stateCopy[nextSlot]) / 65535);
                keyCopy[lastSlot] = DecoderState.current;
                int position = DecoderState.index;
                char encoded = data[DecoderState.index];
                // The long XOR is narrowed through int to char, which keeps only the low 16 bits,
                // so only keyMask's lowest 16 bits affect the output.
                chars[position] = (char) (int) (keyCopy[lastSlot] ^ encoded ^ keyMask ^ keyOffset ^ keyChar);
                DecoderState.index++;
            }
            result = new String(chars);
        }
        // The result is written outside the lock, into the caller's out array, which must have at
        // least one slot.
        out[0] = result;
    }
}

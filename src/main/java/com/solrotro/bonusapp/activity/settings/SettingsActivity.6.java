package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import common.VisilabsBridge;
import common.ArkTokenManager;
import common.BranchListCallback;
import common.DialogDismissAction;
import core.ServiceClient;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Settings screen for the selected card's phone-order, internet-shopping and international-usage
 * switches. Each switch change is sent to the server on its own, one card and one setting per
 * request.
 */
public class SettingsActivity extends BaseBonusActivity {

    // Counters that drive the opaque branch checks.
    private static int flowCounter = 1;
    private static int flowCounterAlt;
    public static long decodeSeed = -336557041573236396L;
    private CardItem selectedCard;
    private SettingsViews settingsViews;
    private List<CardItem> cards = new ArrayList<>();
    private boolean loaded = false;
    /**
     * Key is (maskedNumber + "#" + cardId).hashCode(). For example, "1234********5678#42" hashes
     * to one int. Every write in this class rebuilds the key the same way, so a lookup must use
     * the same format.
     */
    private HashMap<Integer, CardDetailOutput> cardDetailsById = new HashMap<>();

    final class SaveCallback implements ButtonWithLeftExclamationRightArrowView.OnButtonClickListener {
        private SaveCallback() {
        }

        @Override
        public final void onButtonClick() {
            // Clicks are dropped while isClickAllowed() is false, so one tap cannot start two
            // saves.
            if (!SettingsActivity.this.isClickAllowed()) {
                return;
            }
            SettingsActivity.this.onSaveClicked();
        }

        SaveCallback(byte b) {
            this();
        }
    }

    final class MenuClickCallback implements ButtonWithLeftExclamationRightArrowView.OnButtonClickListener {
        private MenuClickCallback() {
        }

        @Override
        public final void onButtonClick() {
            if (!SettingsActivity.this.isClickAllowed()) {
                return;
            }
            SettingsActivity.this.onMenuClicked();
        }

        MenuClickCallback(byte b) {
            this();
        }
    }

    /**
     * Sorts cards by ascending preferred ordering number. A card with a null ordering number
     * throws NullPointerException when compared.
     */
    final class CardOrderComparator implements Comparator {
        private CardOrderComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CardItem cardItem = (CardItem) obj;
            CardItem cardItem2 = (CardItem) obj2;
            return cardItem.getOrderingPreferedNumber().compareTo(cardItem2.getOrderingPreferedNumber());
        }

        CardOrderComparator(byte b) {
            this();
        }
    }

    /**
     * Unchecked gives 20dp left and 2dp right padding; checked gives 2dp left and 20dp right. Both
     * values are converted from dp so they scale with screen density.
     */
    private void applyPadding() {
        try {
            int i = flowCounter + 39;
            flowCounterAlt = i % 128;
            int i2 = i % 2;
            int smallPadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            int largePadding = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            if (!this.settingsViews.internationalToggle.isChecked()) {
                this.settingsViews.internationalToggle.setPadding(largePadding, 0, smallPadding, 0);
                return;
            }
            this.settingsViews.internationalToggle.setPadding(smallPadding, 0, largePadding, 0);
            int i5 = flowCounterAlt + 119;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Progress is shown before the token request and hidden here only on failure. On success this
     * method does not hide it.
     */
    private void setupTokenListener() {
        showLoading();
        ArkTokenManager.INSTANCE.requestToken(new ArkTokenManager.TokenListener() {
            @Override
            public final void onTokenFailed() {
                SettingsActivity.this.showMasterpassError(Boolean.FALSE);
                SettingsActivity.this.hideLoading();
            }

            @Override
            public final void onTokenReceived(ArkSecurityTokenOutput arkSecurityTokenOutput) {
                // The security token is handed on with the "branchList" parameter load, so that
                // load runs only after a token exists.
                ParameterCache.load("branchList", SettingsActivity.this.getScreenCode(), new BranchListCallback(this, arkSecurityTokenOutput));
            }
        });
        int i2 = flowCounterAlt + 5;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The type must be exactly "PHONE", "INTERNET" or "INTERNATIONAL". Any other value sends flag
     * "N" with none of the three action fields set, and the error path then flips no switch.
     */
    private void sendMotoEcommerceSettings(final String type) {
        boolean checked;
        String flag;
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(67), getScreenCode());
        if ("PHONE".equals(type)) {
            checked = this.settingsViews.phoneToggle.isChecked();
            int i1 = flowCounter + 75;
            flowCounterAlt = i1 % 128;
            int i2 = i1 % 2;
        } else {
            if ("INTERNET".equals(type)) {
                int i2 = flowCounter + 105;
                flowCounterAlt = i2 % 128;
                boolean z = i2 % 2 != 0;
                checked = this.settingsViews.internetToggle.isChecked();
                if (z) {
                    int length = ((Object[]) null).length;
                }
            } else {
                if ("INTERNATIONAL".equals(type)) {
                    int i3 = flowCounterAlt + 89;
                    flowCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        checked = this.settingsViews.internationalToggle.isChecked();
                        ((SettingsActivity) null).superHashCode();
                    } else {
                        checked = this.settingsViews.internationalToggle.isChecked();
                    }
                } else {
                    checked = false;
                }
            }
        }
        // The server takes the switch state as "Y" or "N", read from the switch as it stands when
        // the request is built.
        if (checked) {
            flag = "Y";
        } else {
            flag = "N";
        }
        MotoEcommerceSettingsInput settingsInput = new MotoEcommerceSettingsInput();
        List<MotoEcommerceListItem> list = new ArrayList<>();
        MotoEcommerceListItem listItem = new MotoEcommerceListItem();
        listItem.setCardMaskedNumber(this.selectedCard.getCardMaskedNumber());
        listItem.setCardId(this.selectedCard.getCardId());
        listItem.setCardType(this.selectedCard.getCardType());
        // Only the field matching the type carries the flag; the other two are sent as empty
        // strings. For example, INTERNET gives moto "", internet "Y" or "N", foreign "".
        if ("PHONE".equals(type)) {
            listItem.setMotoActionType(flag);
            listItem.setInternetActionType("");
            listItem.setForeignFlag("");
        } else if ("INTERNET".equals(type)) {
            int i4 = flowCounter + 1;
            flowCounterAlt = i4 % 128;
            int i5 = i4 % 2;
            listItem.setMotoActionType("");
            listItem.setInternetActionType(flag);
            listItem.setForeignFlag("");
        } else if ("INTERNATIONAL".equals(type)) {
            listItem.setMotoActionType("");
            listItem.setInternetActionType("");
            listItem.setForeignFlag(flag);
        }
        // The request always holds exactly one item, built from selectedCard, which must be set
        // before this runs.
        list.add(listItem);
        settingsInput.setMotoEcommerceList(list);
        MotoEcommerceSettingsWithHeaderInput headerInput = new MotoEcommerceSettingsWithHeaderInput();
        headerInput.setRequestData(settingsInput);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onCanceled() {
                SettingsActivity.this.hideLoading();
            }

            @Override
            public final void onStarted() {
                SettingsActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof MotoEcommerceSettingsWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    // Success means the header return code is exactly "1". Any other code, a
                    // missing header or another output type changes nothing locally and only hides
                    // the progress.
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        ParameterCache.clearCardList();
                        if ("PHONE".equals(type)) {
                            // The indicator is read again from the switch when the response
                            // arrives, not from the flag that was sent.
                            String indicator = SettingsActivity.this.settingsViews.phoneToggle.isChecked() ? "Y" : "N";
                            SettingsActivity.getCardDetail(SettingsActivity.this).setMotoIndicator(indicator);
                            // The updated detail is stored back under the same hash key so the
                            // cached copy matches the server.
                            SettingsActivity.this.cardDetailsById.put((SettingsActivity.getCurrentCard(SettingsActivity.this).getCardMaskedNumber() + "#" + SettingsActivity.getCurrentCard(SettingsActivity.this).getCardId()).hashCode(), SettingsActivity.getCardDetail(SettingsActivity.this));
                        } else if ("INTERNET".equals(type)) {
                            String indicator = SettingsActivity.this.settingsViews.internetToggle.isChecked() ? "Y" : "N";
                            SettingsActivity.getCardDetail(SettingsActivity.this).seteCommerceIndicator(indicator);
                            SettingsActivity.this.cardDetailsById.put((SettingsActivity.getCurrentCard(SettingsActivity.this).getCardMaskedNumber() + "#" + SettingsActivity.getCurrentCard(SettingsActivity.this).getCardId()).hashCode(), SettingsActivity.getCardDetail(SettingsActivity.this));
                        } else if ("INTERNATIONAL".equals(type)) {
                            String indicator = SettingsActivity.this.settingsViews.internationalToggle.isChecked() ? "Y" : "N";
                            SettingsActivity.getCardDetail(SettingsActivity.this).setForeignFlag(indicator);
                            SettingsActivity.this.cardDetailsById.put((SettingsActivity.getCurrentCard(SettingsActivity.this).getCardMaskedNumber() + "#" + SettingsActivity.getCurrentCard(SettingsActivity.this).getCardId()).hashCode(), SettingsActivity.getCardDetail(SettingsActivity.this));
                        }
                        // Refreshed only after the cache is updated, so the screen shows the
                        // stored indicator.
                        SettingsActivity.this.refreshCardSettings();
                    }
                }
                SettingsActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                SettingsActivity.this.showError(errorOutput, false);
                SettingsActivity.this.hideLoading();
                boolean equals = "PHONE".equals(type);
                // z is shared by the PHONE and INTERNATIONAL branches; only one of them runs per
                // call.
                boolean z = true;
                if (equals) {
                    if (SettingsActivity.this.settingsViews.phoneToggle.isChecked()) {
                        z = false;
                    }
                    SettingsActivity.this.settingsViews.phoneToggle.setChecked(z);
                    return;
                }
                boolean equals2 = "INTERNET".equals(type);
                boolean z2 = true;
                if (equals2) {
                    if (SettingsActivity.this.settingsViews.internetToggle.isChecked()) {
                        z2 = false;
                    }
                    SettingsActivity.this.settingsViews.internetToggle.setChecked(z2);
                } else if ("INTERNATIONAL".equals(type)) {
                    if (SettingsActivity.this.settingsViews.internationalToggle.isChecked()) {
                        z = false;
                    }
                    SettingsActivity.this.settingsViews.internationalToggle.setChecked(z);
                }
            }
        };
        request.execute(headerInput);
    }

    /**
     * Supplementary cards (code "S") always use the supplementary formatter, whatever the brand.
     */
    private String maskNumber(String cardBrand, CardItem cardItem) {
        int i3 = flowCounter + 101;
        flowCounterAlt = i3 % 128;
        if (i3 % 2 != 0) {
            boolean supplementary = Objects.equals(cardItem.getMainSuppVirtualCode(), "S");
            int length = ((Object[]) null).length;
            if (supplementary) {
                return VMMoreMenu.maskCard(cardItem.getCardMaskedNumber());
            }
        } else if (Objects.equals(cardItem.getMainSuppVirtualCode(), "S")) {
            return VMMoreMenu.maskCard(cardItem.getCardMaskedNumber());
        }
        // Brands starting with "M" or "V" get 4-4-4-rest grouping. For example, "1234567890123456"
        // becomes "1234 5678 9012 3456". The masked number needs at least 12 characters, or
        // substring throws StringIndexOutOfBoundsException.
        if (!cardBrand.startsWith("M") && !cardBrand.startsWith("V")) {
            int i5 = flowCounterAlt + 101;
            flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                char[] encoded = {'\uf115'};
                int key = 65231 << getResources().getString(2131757636).substring(0, 16081).length();
                Object[] objArr = new Object[1];
                decodeString(encoded, key, objArr);
                // Brands that match neither "M", "V" nor this third prefix get the masked number
                // back unformatted.
                if (!cardBrand.startsWith(((String) objArr[0]).intern())) {
                    return cardItem.getCardMaskedNumber();
                }
            } else {
                char[] encoded = {'\uf115'};
                int key = getResources().getString(2131757636).substring(0, 176).length() + 65231;
                Object[] objArr2 = new Object[1];
                decodeString(encoded, key, objArr2);
                if (!cardBrand.startsWith(((String) objArr2[0]).intern())) {
                    return cardItem.getCardMaskedNumber();
                }
            }
            // 4-6-5 grouping
            return cardItem.getCardMaskedNumber().substring(0, 4) + " "
                    + cardItem.getCardMaskedNumber().substring(4, 10) + " "
                    + cardItem.getCardMaskedNumber().substring(10);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cardItem.getCardMaskedNumber().substring(0, 4));
        sb.append(" ");
        sb.append(cardItem.getCardMaskedNumber().substring(4, 8));
        sb.append(" ");
        sb.append(cardItem.getCardMaskedNumber().substring(8, 12));
        sb.append(" ");
        sb.append(cardItem.getCardMaskedNumber().substring(12));
        String formatted = sb.toString();
        int i6 = flowCounter + 115;
        flowCounterAlt = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 23 / 0;
        }
        return formatted;
    }

    private void showMasterpassError(Boolean bool) {
        int i = flowCounter + 73;
        flowCounterAlt = i % 128;
        int i1 = i % 2;
        int messageId = R.string.webview_error_text;
        Resources resources;
        // false shows the token error text; true shows the generic web view error text. Both are
        // read from the application's resources.
        if (!bool.booleanValue()) {
            resources = BonusApplication.getInstance().getResources();
            messageId = R.string.masterpass_ark_token_error;
            int i2 = flowCounterAlt + 95;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int i4 = flowCounter + 99;
            flowCounterAlt = i4 % 128;
            if (i4 % 2 != 0) {
                resources = BonusApplication.getInstance().getResources();
                int length = ((Object[]) null).length;
            } else {
                resources = BonusApplication.getInstance().getResources();
            }
        }
        GTDialog dialog = GTDialog.newInstance("", resources.getString(messageId), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), true);
        // Not cancelable, so only the OK button, through DialogDismissAction, closes it.
        dialog.setCancelable(false);
        dialog.resultListener = new DialogDismissAction(dialog);
        dialog.show(getFragmentManager(), "MASTERPASS_ERROR");
    }

    public static void dismissDialog(GTDialog gTDialog) {
        int i = flowCounter + 115;
        flowCounterAlt = i % 128;
        if (i % 2 != 0) {
            gTDialog.dismiss();
            int i2 = 28 / 0;
            return;
        }
        gTDialog.dismiss();
    }

    /**
     * An analytics failure is reported and does not stop the pop-up from opening.
     */
    private void openRegulationPopUp() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_ecommerce_kartbilgileri_popup", hashMap);
            int i = flowCounterAlt + 83;
            flowCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        Intent intent = new Intent(this, CardECommerceRegulationPopUpActivity.class);
        Bundle bundle = new Bundle();
        // The pop-up receives the calling screen's name under this key.
        bundle.putString("settings_card_ecommerce_regulation_called_from", getScreenCode());
        intent.putExtras(bundle);
        startActivity(intent);
        int i2 = flowCounter + 37;
        flowCounterAlt = i2 % 128;
        int i3 = i2 % 2;
    }
}

/*
 * Shows the outcome screen after an operation on a card from another bank, set up entirely from
 * intent extras. onCreate reads requestType.extra and the extra keys that type needs, then picks
 * the header title, which action button to show and the note text; the "gpay3d" type also switches
 * icon and texts on actionType. For actionType "M" a delayed task opens the merchant URL through
 * an external VIEW intent and records in launchedExternally whether a handler was started. onPause
 * then reports that outcome with the order id and merchant URL to the service. The static open
 * methods start the list and card detail screens using this activity's fields.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;

import android.view.View;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationInput;
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationWithHeaderInput;
import o.FontUtils;

import o.CardClickListener;
import o.OtherBankCardResultBinding;
import o.ParamStore;
import core.ServiceClient;
import o.ReturnClickListener;
import kotlin.text.StringsKt;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;

public final class OtherBankCardResultActivity extends BaseBonusActivity {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Derived from the class's simple name through Kotlin reflection rather than from a literal.
     */
    private static final String TAG = Reflection.getOrCreateKotlinClass(OtherBankCardResultActivity.class).getSimpleName();
    private OtherBankCardResultBinding binding;
    /**
     * Holds the "requestType.extra" value; the code branches on "U", "G" and "gpay3d", and any
     * other value gets the delete title.
     */
    private String requestType;
    /**
     * token and cardMaskedNum are filled only for request type "U" and stay null otherwise;
     * openCardDetails passes them on.
     */
    private String token;
    private String cardMaskedNum;
    private String message;
    /**
     * orderId, merchantUrl and actionType are filled only for "gpay3d"; onPause and
     * openMerchantApp combine them as merchantUrl + "?orderId=" + orderId.
     */
    private String orderId;
    private String merchantUrl;
    private String actionType;
    /**
     * Set true only when openMerchantApp found a handler and started it, and set false when that
     * attempt throws; onPause reports it as "S" or "F".
     */
    private boolean launchedExternally;

    @Override
    public final String getScreenCode() {
        return "OBRS";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        // The binding must exist before setContentLayout, and every later use re-reads
        // this.binding behind a null check.
        OtherBankCardResultBinding inflate = OtherBankCardResultBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        setContentLayout(inflate.getRoot());
        OtherBankCardResultBinding otherBankCardResultBinding = this.binding;
        Intrinsics.checkNotNull(otherBankCardResultBinding);
        otherBankCardResultBinding.setLifecycleOwner((LifecycleOwner) this);
        // Per-type extras are required: Intrinsics.checkNotNull throws when a listed key is
        // missing, so a "U" launch without token or cardMaskedNum fails here. Type "G" reads no
        // extra besides the type itself.
        if (getIntent().getExtras() != null) {
            Bundle extras2 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras2);
            String string2 = extras2.getString("requestType.extra");
            Intrinsics.checkNotNull(string2);
            this.requestType = string2;
            if (Intrinsics.areEqual(string2, "U")) {
                Bundle extras3 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras3);
                String string3 = extras3.getString("token");
                Intrinsics.checkNotNull(string3);
                this.token = string3;
                Bundle extras4 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras4);
                String string4 = extras4.getString("cardMaskedNum");
                Intrinsics.checkNotNull(string4);
                this.cardMaskedNum = string4;
            } else if (Intrinsics.areEqual(this.requestType, "gpay3d")) {
                Bundle extras5 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras5);
                String string5 = extras5.getString("orderId");
                Intrinsics.checkNotNull(string5);
                this.orderId = string5;
                Bundle extras6 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras6);
                String string6 = extras6.getString("merchantUrl");
                Intrinsics.checkNotNull(string6);
                this.merchantUrl = string6;
                Bundle extras7 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras7);
                String string7 = extras7.getString("actionType");
                Intrinsics.checkNotNull(string7);
                this.actionType = string7;
            }
        }
        // The type is read again instead of reusing the field, so with no extras at all string is
        // null and the delete title is used.
        if (getIntent().getExtras() != null) {
            Bundle extras8 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras8);
            string = extras8.getString("requestType.extra");
        } else {
            string = null;
        }
        if (string != null) {
            // Each case compares the hash first and confirms with equals; a matching hash with a
            // different string, like any unlisted value, falls back to the delete title. Only "G"
            // shows the secondary button and only "U" shows the primary one.
            switch (string.hashCode()) {
                case 71:
                    if (string.equals("G")) {
                        OtherBankCardResultBinding otherBankCardResultBinding2 = this.binding;
                        Intrinsics.checkNotNull(otherBankCardResultBinding2);
                        otherBankCardResultBinding2.secondaryButton.setVisibility(View.VISIBLE);
                        setHeaderTitle(getString(R.string.otherbankcards_addcard_title));
                        break;
                    } else {
                        setHeaderTitle(getString(R.string.otherbankcards_delete_title));
                        break;
                    }
                case 85:
                    if (string.equals("U")) {
                        OtherBankCardResultBinding otherBankCardResultBinding3 = this.binding;
                        Intrinsics.checkNotNull(otherBankCardResultBinding3);
                        otherBankCardResultBinding3.primaryButton.setVisibility(View.VISIBLE);
                        setHeaderTitle(getString(R.string.otherbankcards_updatecard_title));
                        break;
                    } else {
                        setHeaderTitle(getString(R.string.otherbankcards_delete_title));
                        break;
                    }
                case -1239722702:
                    if (string.equals("gpay3d")) {
                        setHeaderTitle(getResources().getString(R.string.bonus_pay_title));
                        break;
                    } else {
                        setHeaderTitle(getString(R.string.otherbankcards_delete_title));
                        break;
                    }
                default:
                    setHeaderTitle(getString(R.string.otherbankcards_delete_title));
                    break;
            }
        } else {
            setHeaderTitle(getString(R.string.otherbankcards_delete_title));
        }
        // Header mode 4 is set for every type here; the web branch of "gpay3d" later switches it
        // to 6.
        configureHeader(header -> header.setMode(4));
        // message.extra defaults to an empty string, but with no extras bundle at all checkNotNull
        // throws, so this screen needs extras to start.
        if (getIntent().getExtras() != null) {
            Bundle extras9 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras9);
            string = extras9.getString("message.extra", "");
        } else {
            string = null;
        }
        Intrinsics.checkNotNull(string);
        this.message = string;
        OtherBankCardResultBinding otherBankCardResultBinding4 = this.binding;
        Intrinsics.checkNotNull(otherBankCardResultBinding4);
        otherBankCardResultBinding4.noteText.setText(this.message);
        // For "gpay3d", an actionType of exactly "M" shows the app-to-app icon, fills detail and
        // note texts from HTML strings and shows the content layout. Any other actionType shows
        // the web icon, hides the detail text, uses the light typeface for the note and
        // reconfigures the header. Both paths replace the message set just above.
        if (Intrinsics.areEqual(this.requestType, "gpay3d")) {
            if (Intrinsics.areEqual(this.actionType, "M")) {
                OtherBankCardResultBinding otherBankCardResultBinding5 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding5);
                otherBankCardResultBinding5.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.gpay_app_to_app_icon));
                OtherBankCardResultBinding otherBankCardResultBinding6 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding6);
                otherBankCardResultBinding6.detailText.setText(Html.fromHtml(getResources().getString(R.string.garantipay_app_success_title)));
                OtherBankCardResultBinding otherBankCardResultBinding7 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding7);
                otherBankCardResultBinding7.noteText.setText(Html.fromHtml(getResources().getString(R.string.garantipay_app_success)));
                OtherBankCardResultBinding otherBankCardResultBinding8 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding8);
                otherBankCardResultBinding8.contentLayout.setVisibility(View.VISIBLE);
            } else {
                OtherBankCardResultBinding otherBankCardResultBinding9 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding9);
                otherBankCardResultBinding9.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.gpay_web_to_app_icon));
                OtherBankCardResultBinding otherBankCardResultBinding10 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding10);
                otherBankCardResultBinding10.noteText.setText(Html.fromHtml(getResources().getString(R.string.garantipay_web_success)));
                OtherBankCardResultBinding otherBankCardResultBinding11 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding11);
                otherBankCardResultBinding11.noteText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
                OtherBankCardResultBinding otherBankCardResultBinding12 = this.binding;
                Intrinsics.checkNotNull(otherBankCardResultBinding12);
                otherBankCardResultBinding12.detailText.setVisibility(View.GONE);
                configureHeader(header -> header.setMode(6));
                initHeader();
            }
            if (this.actionType != null && Intrinsics.areEqual(this.actionType, "M")) {
                // Opens the merchant's page one second after the result is shown
                new Handler().postDelayed(() -> openMerchantApp(this), 1000L);
            }
        }
        OtherBankCardResultBinding otherBankCardResultBinding13 = this.binding;
        Intrinsics.checkNotNull(otherBankCardResultBinding13);
        // Listeners go on both buttons for every type, so visibility alone decides which one the
        // user can reach.
        otherBankCardResultBinding13.primaryButton.setmOnClickListener(new CardClickListener(this));
        OtherBankCardResultBinding otherBankCardResultBinding14 = this.binding;
        Intrinsics.checkNotNull(otherBankCardResultBinding14);
        otherBankCardResultBinding14.secondaryButton.setmOnClickListener(new ReturnClickListener(this));
    }

    @Override
    public final void onPause() {
        boolean areEqual;
        // The match ignores case, unlike the exact checks in onCreate; for example "m" is logged
        // here but gets the web layout and no scheduled launch.
        areEqual = this.actionType != null && StringsKt.equals("M", this.actionType, true);
        // This runs on every pause, so each time the screen leaves the foreground, including when
        // the merchant app comes to the front, one log request is sent.
        if (areEqual) {
            ResponseSpec disclaimerText = ResponseSpecRegistry.getSpec(123);
            ServiceClient requestSender = new ServiceClient(disclaimerText, "ANA1");
            LogOperationInput logOperationInput = new LogOperationInput();
            logOperationInput.setLogRequestType("G");
            // launchedExternally is set before startActivity, so a pause caused by the merchant
            // launch logs "S"; leaving before the one-second delay, or finding no handler, logs
            // "F".
            logOperationInput.setLogValue1(this.launchedExternally ? "S" : "F");
            logOperationInput.setLogValue2(this.orderId);
            logOperationInput.setLogValue3(this.merchantUrl);
            // The request text is the same URL openMerchantApp opens; for example merchantUrl "m"
            // and orderId "42" give "m?orderId=42".
            logOperationInput.setRequestText(this.merchantUrl + "?orderId=" + this.orderId);
            LogOperationWithHeaderInput logOperationWithHeaderInput = new LogOperationWithHeaderInput();
            logOperationWithHeaderInput.setRequestData(logOperationInput);
            // The request goes through a ServiceClient built for response spec 123 and code
            // "ANA1", and super.onPause is called only after it has been handed off.
            requestSender.execute((BaseInputBean) logOperationWithHeaderInput);
        }
        super.onPause();
    }

    private static void openMerchantApp(OtherBankCardResultActivity otherBankCardResultActivity) {
        Intrinsics.checkNotNullParameter(otherBankCardResultActivity, "");
        try {
            otherBankCardResultActivity.hideLoading();
            String str = otherBankCardResultActivity.merchantUrl + "?orderId=" + otherBankCardResultActivity.orderId;
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK starts the target outside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(str));
            // resolveActivity returns null when no installed app handles the URI; then nothing
            // starts and launchedExternally keeps its earlier value, which is false unless an
            // earlier call set it.
            if (intent.resolveActivity(otherBankCardResultActivity.getPackageManager()) != null) {
                otherBankCardResultActivity.launchedExternally = true;
                otherBankCardResultActivity.startActivity(intent);
            }
        } catch (Exception e) {
            otherBankCardResultActivity.launchedExternally = false;
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Starts the cards list screen without finishing this one.
     */
    public static void openCardsList(OtherBankCardResultActivity otherBankCardResultActivity) {
        Intrinsics.checkNotNullParameter(otherBankCardResultActivity, "");
        otherBankCardResultActivity.startActivity(new Intent(otherBankCardResultActivity, (Class<?>) OtherBankCardsListActivity.class));
    }

    public static void openCardDetails(OtherBankCardResultActivity otherBankCardResultActivity) {
        Intrinsics.checkNotNullParameter(otherBankCardResultActivity, "");
        Intent intent = new Intent(otherBankCardResultActivity, (Class<?>) CardDetailsMainActivity.class);
        // The card data goes to ParamStore under fixed keys rather than into intent extras, with
        // card type "O"; token and cardMaskedNum are null unless the request type was "U".
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", otherBankCardResultActivity.token);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", otherBankCardResultActivity.cardMaskedNum);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", "O");
        otherBankCardResultActivity.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // Back goes through the base class navigateBack instead of the default handler.
        navigateBack();
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Holder with no members; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

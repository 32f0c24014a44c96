/*
 * Abstract base for a fast QR payment screen that runs a Falcon risk check, an optional SMS OTP
 * step, a KMH balance check and then the payment or money-order call. Subclasses must set the
 * account, amount text and parsed QR output first, because the getters throw while these are
 * unset. They also register the observe methods they need. Falcon decision "N" loads the stored
 * phone list and sends an OTP, "D" shows a decline dialog, and any other decision queries the KMH
 * balance. A zero balance pays at once; a nonzero balance opens approval under request code 1988.
 * onActivityResult carries the flow on from the verification, phone-selection and approval
 * screens. Falcon flags go to SharedPreferences and are read back by observeSaveColor.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.KMHApprovementActivity;
import com.solrotro.bonusapp.activity.qrpay.QRPayResultActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.FastFalconInput;
import com.solrotro.bonusapp.data.input.bonuspay.FastQRMoneyOrderInput;
import com.solrotro.bonusapp.data.input.bonuspay.FastQrPaymentInput;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import common.DecoderState;
import o.VerifySmsOtpRoute;
import androidx.lifecycle.Observer;
import o.ChoosePhoneNumberRoute;
import o.PreferenceConfig;
import o.BaseActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import o.ParamStore;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public abstract class BaseFastActivity extends BaseBonusActivity {
    // Seed and encoded character table read by decodeString
    public static long cipherSeed = 977383271932542009L;
    public static char[] keyChars = {'\ua1ed'};
    // Counters that drive the control-flow checks below
    private static int flagIndex = 1;
    private static int flagNext = 0;
    /**
     * Account used in every Falcon, OTP, KMH and payment input. getCustomerAccountItem throws
     * while it is null, so it must be set before any of those steps run.
     */
    public CustomerAccountItem customerAccountItem;
    /**
     * Plain decimal text for the amount. Each service input parses it with new
     * BigDecimal(...).setScale(2), so "10" becomes 10.00 and "10.5" becomes 10.50. "10.505" throws
     * ArithmeticException because rounding would be needed, and non-numeric text throws
     * NumberFormatException.
     */
    public String amountText;
    /**
     * Parsed QR data. It supplies the merchant name, receives the transaction amount after SMS
     * OTP, and decides between payment and money order.
     */
    protected QRPayParseOutput qrPayParseOutput;
    /**
     * Phone list loaded from preferences on Falcon decision "N". It is read again by
     * navigateAfterSendOtp and onSmsOtpServiceResult, and both throw if it was never loaded.
     */
    private ArrayList<LoginOutputPhone> phoneFieldList;
    /**
     * Built on first getValue from this activity's store, default factory and default extras, so
     * the same instance is returned for the activity's lifetime and across configuration changes.
     */
    private final Lazy falconViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMFastFalcon.class), new BaseFastActivity$FalconStoreProducer(this), new BaseFastActivity$FalconFactoryProducer(this), new BaseFastActivity$FalconExtrasProducer(null, this));
    /**
     * Resolved the same way as the Falcon view model, but for the KMH, payment and money-order
     * calls.
     */
    private final Lazy confirmationViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMFastQRPaymentConfirmation.class), new BaseFastActivity$ConfirmationStoreProducer(this), new BaseFastActivity$ConfirmationFactoryProducer(this), new BaseFastActivity$ConfirmationExtrasProducer(null, this));

    /**
     * Every call after the first returns the instance cached by the lazy.
     */
    public final VMFastQRPaymentConfirmation getConfirmationViewModel() {
        int i = flagNext + 31;
        flagIndex = i % 128;
        VMFastQRPaymentConfirmation viewModel = (VMFastQRPaymentConfirmation) this.confirmationViewModel.getValue();
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return viewModel;
    }

    /**
     * Gives the Falcon view model that drives the risk check, OTP sending and the ekOnay fields.
     */
    public final VMFastFalcon getFalconViewModel() {
        int i = flagNext + 71;
        flagIndex = i % 128;
        int i2 = i % 2;
        VMFastFalcon viewModel = (VMFastFalcon) this.falconViewModel.getValue();
        int i3 = flagIndex + 57;
        flagNext = i3 % 128;
        if (i3 % 2 != 0) {
            ((BaseFastActivity) null).superHashCode();
        }
        return viewModel;
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null instead of returning
     * null.
     */
    public final CustomerAccountItem getCustomerAccountItem() {
        CustomerAccountItem customerAccountItem = this.customerAccountItem;
        if (customerAccountItem != null) {
            int i = flagNext + 15;
            flagIndex = i % 128;
            int i2 = i % 2;
            int i3 = flagIndex + 95;
            flagNext = i3 % 128;
            int i4 = i3 % 2;
            return customerAccountItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * A null argument is rejected by the parameter check before the field is written.
     */
    public final void setCustomerAccountItem(CustomerAccountItem customerAccountItem) {
        int i = flagIndex + 49;
        flagNext = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(customerAccountItem, "<set-?>");
        this.customerAccountItem = customerAccountItem;
        int i3 = flagNext + 23;
        flagIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 41 / 0;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException naming qrPayParseOutput when the field is unset.
     */
    protected final QRPayParseOutput getQrPayParseOutput() {
        QRPayParseOutput qRPayParseOutput;
        int i = flagIndex + 91;
        flagNext = i % 128;
        if (i % 2 == 0) {
            qRPayParseOutput = this.qrPayParseOutput;
            if (qRPayParseOutput != null) {
                return qRPayParseOutput;
            }
        } else {
            qRPayParseOutput = this.qrPayParseOutput;
            ((BaseFastActivity) null).superHashCode();
            if (qRPayParseOutput != null) {
                return qRPayParseOutput;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("qrPayParseOutput");
        int i2 = flagNext + 51;
        flagIndex = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return null;
    }

    /**
     * Rejects null before the field is written, so once it has been set the getter can no longer
     * throw.
     */
    protected final void setQrPayParseOutput(QRPayParseOutput qRPayParseOutput) {
        int i = flagNext + 21;
        flagIndex = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(qRPayParseOutput, "");
        this.qrPayParseOutput = qRPayParseOutput;
        int i3 = flagIndex + 111;
        flagNext = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Throws UninitializedPropertyAccessException while unset. Every BigDecimal conversion of the
     * amount goes through this getter.
     */
    public final String getAmountText() {
        int i = flagNext + 117;
        flagIndex = i % 128;
        String str = this.amountText;
        if (i % 2 == 0) {
            int i2 = 42 / 0;
        }
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        int i3 = flagNext + 7;
        flagIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 89 / 0;
        }
        return str;
    }

    /**
     * Null is refused. The text is stored as given and is only parsed later at the places that
     * build amounts.
     */
    public final void setAmountText(String str) {
        int i = flagIndex + 97;
        flagNext = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        this.amountText = str;
        int i3 = flagIndex + 11;
        flagNext = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Links the loading indicator to the Falcon view model's isServiceCalling LiveData. The
     * observer is tied to this activity's lifecycle, so updates are delivered only while it is
     * started and stop when it is destroyed.
     */
    protected final void observeFalconService() {
        final BaseFastActivity baseFastActivity = this;
        getFalconViewModel().isServiceCalling().observe((LifecycleOwner) this, bool -> {
            int i3 = flagNext + 39;
            flagIndex = i3 % 128;
            int i4 = i3 % 2;
            onFalconServiceCalling(baseFastActivity, bool);
            if (i4 == 0) {
                ((BaseFastActivity) null).superHashCode();
            }
        });
        int i = flagIndex + 61;
        flagNext = i % 128;
        if (i % 2 != 0) {
            ((BaseFastActivity) null).superHashCode();
        }
    }

    /**
     * true shows the loading indicator and false hides it. A null emission fails the not-null
     * check before either runs.
     */
    private static final void onFalconServiceCalling(BaseFastActivity baseFastActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            int i = flagNext + 111;
            flagIndex = i % 128;
            int i2 = i % 2;
            baseFastActivity.showLoading();
            int i3 = flagNext + 47;
            flagIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        baseFastActivity.hideLoading();
    }

    /**
     * Registers three observers: the Falcon result, OTP send success and OTP send error. Each call
     * adds new lambda observers, so calling it twice would handle every emission twice.
     */
    public final void observeFalconResults() {
        LiveData isFalconServiceSuccess = getFalconViewModel().isFalconServiceSuccess();
        LifecycleOwner owner = (LifecycleOwner) this;
        final BaseFastActivity baseFastActivity = this;
        isFalconServiceSuccess.observe(owner, (Observer<Boolean>) bool -> {
            int i2 = flagNext + 69;
            flagIndex = i2 % 128;
            int i3 = i2 % 2;
            onFalconServiceResult(baseFastActivity, bool);
            int i4 = flagNext + 53;
            flagIndex = i4 % 128;
            int i5 = i4 % 2;
        });
        getFalconViewModel().isSmsOtpServiceSuccess().observe(owner, bool -> {
            int i2 = flagIndex + 81;
            flagNext = i2 % 128;
            int i3 = i2 % 2;
            onSmsOtpServiceResult(baseFastActivity, bool);
            int i4 = flagIndex + 105;
            flagNext = i4 % 128;
            int i5 = i4 % 2;
        });
        getFalconViewModel().getSendOtpErrorOutput().observe(owner, errorOutput -> {
            int i2 = flagNext + 39;
            flagIndex = i2 % 128;
            int i3 = i2 % 2;
            onSendOtpError(baseFastActivity, errorOutput);
            int i4 = flagIndex + 47;
            flagNext = i4 % 128;
            if (i4 % 2 != 0) {
                ((BaseFastActivity) null).superHashCode();
            }
        });
        int i = flagIndex + 119;
        flagNext = i % 128;
        int i1 = i % 2;
    }

    /**
     * Routes the Falcon outcome. A failed call shows a server error and finishes the screen; a
     * successful call branches on the decision string.
     */
    private static final void onFalconServiceResult(BaseFastActivity baseFastActivity, Boolean bool) {
        int i = flagIndex + 81;
        flagNext = i % 128;
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (i % 2 != 0) {
            int i2 = 61 / 0;
        }
        if (!bool.booleanValue()) {
            baseFastActivity.showMessage(baseFastActivity.getResources().getString(R.string.server_err));
            baseFastActivity.finish();
            return;
        }
        // Flags are saved while isAfterSmsOtp still holds its previous value, and only then is it
        // reset to false. After the OTP round trip the value is true, so that save is skipped and
        // the flags written in onActivityResult are kept.
        baseFastActivity.saveFalconFlags();
        baseFastActivity.getFalconViewModel().isAfterSmsOtp().setValue(Boolean.FALSE);
        String falconDecision = baseFastActivity.getFalconViewModel().getFalconDecision();
        // Decision "N" requires an SMS OTP. This branch needs the phone list and the
        // EncryptedNationalId preference, and it builds the first part of the OTP request before
        // navigation picks the phone.
        if (Intrinsics.areEqual(falconDecision, "N")) {
            Context applicationContext = baseFastActivity.getApplicationContext();
            // The preferences file is PreferenceConfig.preferencesName when set, otherwise the
            // fixed app file. Every read and write of these preferences makes the same choice.
            String str = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            // The same preference-file choice is repeated at every read and write in this class,
            // so all of them reach the same file.
            if (str == null) {
                int i3 = flagIndex + 37;
                flagNext = i3 % 128;
                int i4 = i3 % 2;
                sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                sharedPreferences = applicationContext.getSharedPreferences(str, 0);
            }
            // Gson returns null for a null string, so a missing phoneFieldList preference fails
            // the not-null check two lines below.
            String string = sharedPreferences.getString("phoneFieldList", null);
            Type type = new BaseFastActivity$PhoneListTypeToken().getType();
            Object fromJson = new Gson().fromJson(string, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "");
            ArrayList<LoginOutputPhone> arrayList = (ArrayList) fromJson;
            baseFastActivity.phoneFieldList = arrayList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                arrayList = null;
            }
            // Stored under ParamStore key phoneFieldsList, which differs from the preference key
            // phoneFieldList.
            ParamStore.put("phoneFieldsList", arrayList);
            VMFastFalcon falconViewModel = baseFastActivity.getFalconViewModel();
            Context applicationContext2 = baseFastActivity.getApplicationContext();
            String str2 = PreferenceConfig.preferencesName;
            String encryptedNationalId = (str2 == null
                    ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext2.getSharedPreferences(str2, 0)).getString("EncryptedNationalId", null);
            // Throws if the EncryptedNationalId preference is absent.
            Intrinsics.checkNotNullExpressionValue(encryptedNationalId, "");
            String read = BonusApplication.getSessionData().getRsaKeyIndex(baseFastActivity.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(read, "");
            CustomerAccountItem customerAccountItem = baseFastActivity.getCustomerAccountItem();
            // The amount goes through the same two-decimal conversion used by the KMH and payment
            // inputs, so invalid text throws here too.
            BigDecimal scale = new BigDecimal(baseFastActivity.getAmountText()).setScale(2);
            Intrinsics.checkNotNullExpressionValue(scale, "");
            String merchantName = baseFastActivity.getQrPayParseOutput().getMerchantName();
            Intrinsics.checkNotNullExpressionValue(merchantName, "");
            falconViewModel.setSendOtpFirstInput(encryptedNationalId, read, customerAccountItem, scale, merchantName);
            // Put into ParamStore before navigateAfterSendOtp, which may either send the OTP
            // directly or open phone selection.
            ParamStore.put("sendOtpData", baseFastActivity.getFalconViewModel().getSendOtpData());
            baseFastActivity.navigateAfterSendOtp();
            return;
        }
        // A decline stops the flow here: the dialog is shown and no balance or payment call is
        // made.
        if (Intrinsics.areEqual(falconDecision, "D")) {
            int i3 = flagNext + 123;
            flagIndex = i3 % 128;
            int i4 = i3 % 2;
            baseFastActivity.showMessageDialog(baseFastActivity.getResources().getString(R.string.fast_qr_falcon_decline),
                    baseFastActivity.getResources().getString(R.string.ok), true);
            return;
        }
        // Any other decision, including the empty string, goes to the KMH balance query. Its
        // result is handled by onKmhServiceResult through observeKmh.
        VMFastQRPaymentConfirmation confirmationViewModel = baseFastActivity.getConfirmationViewModel();
        VMFastQRPaymentConfirmation confirmationViewModel2 = baseFastActivity.getConfirmationViewModel();
        CustomerAccountItem customerAccountItem2 = baseFastActivity.getCustomerAccountItem();
        QRPayParseOutput qrPayParseOutput = baseFastActivity.getQrPayParseOutput();
        BigDecimal scale2 = new BigDecimal(baseFastActivity.getAmountText()).setScale(2);
        Intrinsics.checkNotNullExpressionValue(scale2, "");
        confirmationViewModel.callKMHBalance(confirmationViewModel2.setKMHServiceInput(customerAccountItem2, qrPayParseOutput, scale2, new GetKMHBalanceWithHeaderInput()));
    }

    /**
     * Runs when the OTP send succeeds and opens SMS verification for a result under request code
     * 727. The bundle carries the first phone of phoneFieldList, the SMS text and the remaining
     * seconds. A false value does nothing.
     */
    private static final void onSmsOtpServiceResult(BaseFastActivity baseFastActivity, Boolean bool) {
        int i = flagIndex + 45;
        flagNext = i % 128;
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (!bool.booleanValue()) {
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<LoginOutputPhone> arrayList = baseFastActivity.phoneFieldList;
        if (arrayList == null) {
            int i2 = flagNext + 83;
            flagIndex = i2 % 128;
            int i3 = i2 % 2;
            Intrinsics.throwUninitializedPropertyAccessException("");
            arrayList = null;
        }
        // An empty phone list throws IndexOutOfBoundsException here.
        bundle.putSerializable("phoneFields", (Serializable) arrayList.get(0));
        bundle.putString("smsText", baseFastActivity.getFalconViewModel().getSmsText());
        bundle.putBoolean("isFast", true);
        // Remaining seconds are added only when present. longValueExact throws ArithmeticException
        // if the value is not an exact long, for example 30.5.
        if (baseFastActivity.getFalconViewModel().getSendOtpOutput().getResponseData().getOtpRemainingSeconds() != null) {
            bundle.putLong("remainingSecons", baseFastActivity.getFalconViewModel().getSendOtpOutput().getResponseData().getOtpRemainingSeconds().longValueExact());
        }
        BaseActivityLauncher navigation = VerifySmsOtpRoute.create();
        navigation.forResult = true;
        navigation.requestCode = 727;
        navigation.extras = bundle;
        navigation.launch((Context) baseFastActivity, null);
    }

    /**
     * Null error values are skipped. Any other error is shown with true, unlike the KMH and
     * payment errors, which pass false.
     */
    private static final void onSendOtpError(BaseFastActivity baseFastActivity, ErrorOutput errorOutput) {
        int i = flagIndex + 35;
        flagNext = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        if (errorOutput != null) {
            baseFastActivity.showError(errorOutput, true);
        }
        int i3 = flagIndex + 49;
        flagNext = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * With fewer than two phones the OTP goes straight to the first phone, and an empty list fails
     * at get(0). With two or more, phone selection opens under request code 727, the same code as
     * SMS verification, so both results reach the 727 branch of onActivityResult.
     */
    private final void navigateAfterSendOtp() {
        ArrayList<LoginOutputPhone> arrayList = this.phoneFieldList;
        ArrayList<LoginOutputPhone> phones = null;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            arrayList = null;
        }
        if (arrayList.size() < 2) {
            VMFastFalcon falconViewModel = getFalconViewModel();
            ArrayList<LoginOutputPhone> arrayList2 = this.phoneFieldList;
            if (arrayList2 != null) {
                phones = arrayList2;
            } else {
                int i = flagNext + 71;
                flagIndex = i % 128;
                int i1 = i % 2;
                Intrinsics.throwUninitializedPropertyAccessException("");
                int i2 = flagIndex + 25;
                flagNext = i2 % 128;
                int i3 = i2 % 2;
            }
            LoginOutputPhone phone = phones.get(0);
            Intrinsics.checkNotNullExpressionValue(phone, "");
            falconViewModel.setSendOtpLastInputs(phone, new SendOtpWithHeaderInput());
            getFalconViewModel().callSendOtpService();
            return;
        }
        // More than one phone: open the phone selection screen
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFast", true);
        BaseActivityLauncher navigation = ChoosePhoneNumberRoute.create();
        navigation.forResult = true;
        navigation.requestCode = 727;
        navigation.extras = bundle;
        navigation.launch((Context) this, null);
    }

    /**
     * Writes the Falcon decision and OTP result as JSON only when the decision indicator is "Y"
     * and isAfterSmsOtp is false. An empty decision is stored as "-", and an unset OTP result is
     * also "-". Example: decision "N" before the OTP gives a map of FAST_FALCON_DECISION=N and
     * FAST_FALCON_SMS_OTP_RESULT=-.
     */
    private final void saveFalconFlags() {
        if (Intrinsics.areEqual(getFalconViewModel().getFalconDecisionInd(), "Y")) {
            int i = flagNext + 65;
            flagIndex = i % 128;
            int i2 = i % 2;
            Object value = getFalconViewModel().isAfterSmsOtp().getValue();
            if (value == null) {
                value = null;
            }
            // isAfterSmsOtp must already hold a value; if it is empty, checkNotNull throws.
            Intrinsics.checkNotNull(value);
            if (!((Boolean) value).booleanValue()) {
                HashMap hashMap = new HashMap();
                String falconDecision;
                if (getFalconViewModel().getFalconDecision().length() == 0) {
                    int i3 = flagNext + 35;
                    flagIndex = i3 % 128;
                    int i4 = i3 % 2;
                    falconDecision = "-";
                } else {
                    falconDecision = getFalconViewModel().getFalconDecision();
                }
                hashMap.put("FAST_FALCON_DECISION", falconDecision);
                hashMap.put("FAST_FALCON_SMS_OTP_RESULT", getFalconViewModel().isFalconSmsOtpResultInitialized() ? getFalconViewModel().getFalconSmsOtpResult() : "-");
                String json = new Gson().toJson(hashMap).toString();
                Context applicationContext = getApplicationContext();
                String str = PreferenceConfig.preferencesName;
                SharedPreferences sharedPreferences = str != null
                        ? applicationContext.getSharedPreferences(str, 0)
                        : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit().putString("FAST_FALCON_FLAGS", json);
                // apply writes to disk asynchronously. commit, the synchronous write, is only
                // reached on API levels below 9.
                if (Build.VERSION.SDK_INT >= 9) {
                    int i5 = flagNext + 5;
                    flagIndex = i5 % 128;
                    int i6 = i5 % 2;
                    edit.apply();
                    return;
                }
                edit.commit();
                int i7 = flagIndex + 121;
                flagNext = i7 % 128;
                int i8 = i7 % 2;
            }
        }
    }

    /**
     * Handles 1988 from KMH approval and 727 from SMS verification or phone selection. For any
     * other code, only result 3 has an effect.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i == 1988) {
            int i3 = flagIndex + 1;
            flagNext = i3 % 128;
            if (i3 % 2 != 0) {
                ((BaseFastActivity) null).superHashCode();
            }
            // Only an OK result from approval starts the payment. Other 1988 results fall through
            // to the non-727 branch, where only result 3 recreates the screen.
            if (i2 == -1) {
                processFastQRPayment();
                super.onActivityResult(i, i2, intent);
                return;
            }
        }
        // For codes other than 727, result code 3 rebuilds the screen. All other results only reach
        // super.
        if (i != 727) {
            if (i2 == 3) {
                recreate();
            }
        } else if (i2 == -1) {
            int i4 = flagNext + 91;
            flagIndex = i4 % 128;
            int i5 = i4 % 2;
            // A null Intent throws here even though the result is OK.
            Intrinsics.checkNotNull(intent);
            String phoneNum;
            String areaCode;
            // Without extras, the phone and area code become empty strings. With extras, both keys
            // must be present or checkNotNull throws.
            if (intent.getExtras() == null) {
                phoneNum = "";
                areaCode = "";
            } else {
                Bundle extras = intent.getExtras();
                Intrinsics.checkNotNull(extras);
                phoneNum = extras.getString("phoneNum");
                Intrinsics.checkNotNull(phoneNum);
                Bundle extras2 = intent.getExtras();
                Intrinsics.checkNotNull(extras2);
                areaCode = extras2.getString("areaCode");
                Intrinsics.checkNotNull(areaCode);
            }
            getFalconViewModel().setFalconSmsOtpResult("Y");
            saveFalconFlags();
            getFalconViewModel().isAfterSmsOtp().setValue(Boolean.TRUE);
            getQrPayParseOutput().setTxnAmount(new BigDecimal(getAmountText()).setScale(2));
            // Runs while isAfterSmsOtp is true, so ekOnayFlag is empty and ekOnayResult stays
            // empty before setFalconInput reads them.
            observeSaveColor();
            getFalconViewModel().checkFalcon(getFalconViewModel().setFalconInput(getCustomerAccountItem(), getQrPayParseOutput(), this,
                    new FastFalconInput(), phoneNum, areaCode, getConfirmationViewModel().isFastMoneyOrderQR(getQrPayParseOutput())));
        } else {
            // Any non-OK 727 result, including a cancel, records "N" and saves it before the
            // dialog is shown.
            getFalconViewModel().setFalconSmsOtpResult("N");
            saveFalconFlags();
            showMessageDialog("Sms basarili girilmedi", getResources().getString(R.string.ok), true);
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Money-order QRs call callFastQRMoneyOrder and all other QRs call callFastQrPayment. Both
     * inputs use the two-decimal amount, the account and the QR output.
     */
    private final void processFastQRPayment() {
        if (getConfirmationViewModel().isFastMoneyOrderQR(getQrPayParseOutput())) {
            VMFastQRPaymentConfirmation confirmationViewModel = getConfirmationViewModel();
            VMFastQRPaymentConfirmation confirmationViewModel2 = getConfirmationViewModel();
            CustomerAccountItem customerAccountItem = getCustomerAccountItem();
            QRPayParseOutput qrPayParseOutput = getQrPayParseOutput();
            BigDecimal scale = new BigDecimal(getAmountText()).setScale(2);
            Intrinsics.checkNotNullExpressionValue(scale, "");
            confirmationViewModel.callFastQRMoneyOrder(confirmationViewModel2.setFastQRMoneyOrderInput(customerAccountItem, qrPayParseOutput, scale, new FastQRMoneyOrderInput()));
            int i3 = flagIndex + 9;
            flagNext = i3 % 128;
            if (!(i3 % 2 == 0)) {
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
            return;
        }
        VMFastQRPaymentConfirmation confirmationViewModel3 = getConfirmationViewModel();
        VMFastQRPaymentConfirmation confirmationViewModel4 = getConfirmationViewModel();
        CustomerAccountItem customerAccountItem2 = getCustomerAccountItem();
        QRPayParseOutput qrPayParseOutput2 = getQrPayParseOutput();
        BigDecimal scale2 = new BigDecimal(getAmountText()).setScale(2);
        Intrinsics.checkNotNullExpressionValue(scale2, "");
        confirmationViewModel3.callFastQrPayment(confirmationViewModel4.setPaymentServiceInput(customerAccountItem2, qrPayParseOutput2, scale2, new FastQrPaymentInput()));
        int i4 = flagNext + 23;
        flagIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 79 / 0;
        }
    }

    /**
     * Registers the handlers for the balance query started from onFalconServiceResult. Each call
     * adds another pair of observers.
     */
    public final void observeKmh() {
        LiveData isKMHServiceSuccess = getConfirmationViewModel().isKMHServiceSuccess();
        LifecycleOwner owner = (LifecycleOwner) this;
        final BaseFastActivity baseFastActivity = this;
        isKMHServiceSuccess.observe(owner, (Observer<Boolean>) bool -> {
            int i3 = flagNext + 63;
            flagIndex = i3 % 128;
            int i4 = i3 % 2;
            onKmhServiceResult(baseFastActivity, bool);
            int i5 = flagNext + 105;
            flagIndex = i5 % 128;
            int i6 = i5 % 2;
        });
        getConfirmationViewModel().getKmhErrorOutput().observe(owner, errorOutput -> {
            int i3 = flagNext + 47;
            flagIndex = i3 % 128;
            int i4 = i3 % 2;
            onKmhError(baseFastActivity, errorOutput);
            int i5 = flagIndex + 69;
            flagNext = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 10 / 0;
            }
        });
        int i = flagIndex + 17;
        flagNext = i % 128;
        if (i % 2 != 0) {
            int i2 = 51 / 0;
        }
    }

    /**
     * compareTo treats 0 and 0.00 as equal, so any zero-valued balance pays at once. A nonzero
     * balance stores the inquiry response and opens approval under 1988. A false result does
     * nothing, and a null balance throws inside compareTo.
     */
    private static final void onKmhServiceResult(BaseFastActivity baseFastActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            int i = flagNext + 53;
            flagIndex = i % 128;
            int i2 = i % 2;
            if (BigDecimal.ZERO.compareTo(baseFastActivity.getConfirmationViewModel().getKmhBalance()) == 0) {
                int i3 = flagIndex + 87;
                flagNext = i3 % 128;
                if (i3 % 2 != 0) {
                    baseFastActivity.processFastQRPayment();
                    int i4 = 88 / 0;
                    return;
                }
                baseFastActivity.processFastQRPayment();
                return;
            }
            ParamStore.put("KMH_INQ_RESPONSE", baseFastActivity.getConfirmationViewModel().getKmhBalanceOutputWithHeaderOutput());
            baseFastActivity.startActivityForResult(new Intent((Context) baseFastActivity, KMHApprovementActivity.class), 1988);
        }
    }

    /**
     * Shows the KMH error with false and sets no other state.
     */
    private static final void onKmhError(BaseFastActivity baseFastActivity, ErrorOutput errorOutput) {
        int i = flagIndex + 49;
        flagNext = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        baseFastActivity.showError(errorOutput, false);
        int i3 = flagIndex + 89;
        flagNext = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * str and i are captured and later sent as the activity and txnType extras of the result
     * screen. Each call adds three more observers.
     */
    public final void observePayment(final String str, final int i) {
        LiveData isServiceCalling = getConfirmationViewModel().isServiceCalling();
        LifecycleOwner owner = (LifecycleOwner) this;
        final BaseFastActivity baseFastActivity = this;
        isServiceCalling.observe(owner, (Observer<Boolean>) bool -> {
            int i3 = flagIndex + 39;
            flagNext = i3 % 128;
            onPaymentServiceCalling(baseFastActivity, bool);
            if (i3 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            int i4 = flagNext + 31;
            flagIndex = i4 % 128;
            int i5 = i4 % 2;
        });
        getConfirmationViewModel().isPaymentServiceSuccess().observe(owner, bool -> {
            int i4 = flagIndex + 9;
            flagNext = i4 % 128;
            startQRPayResult(baseFastActivity, str, i, bool);
            if (i4 % 2 != 0) {
                ((BaseFastActivity) null).superHashCode();
            }
        });
        getConfirmationViewModel().getPaymentErrorOutput().observe(owner, errorOutput -> {
            int i3 = flagNext + 89;
            flagIndex = i3 % 128;
            int i4 = i3 % 2;
            handleFromErrorDialog(baseFastActivity, errorOutput);
            if (i4 == 0) {
                int i5 = 16 / 0;
            }
            int i6 = flagIndex + 21;
            flagNext = i6 % 128;
            if (i6 % 2 != 0) {
                ((BaseFastActivity) null).superHashCode();
            }
        });
        int i1 = flagNext + 35;
        flagIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Mirrors onFalconServiceCalling, but follows the confirmation view model's calling flag.
     */
    private static final void onPaymentServiceCalling(BaseFastActivity baseFastActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (!bool.booleanValue()) {
            baseFastActivity.hideLoading();
            int i = flagNext + 31;
            flagIndex = i % 128;
            int i2 = i % 2;
            return;
        }
        int i3 = flagIndex + 33;
        flagNext = i3 % 128;
        baseFastActivity.showLoading();
        if (i3 % 2 != 0) {
            int i4 = 68 / 0;
        }
    }

    /**
     * On success, opens QRPayResultActivity with qrType FAST and finishes this screen, so going
     * back does not return here. A false value is ignored.
     */
    private static final void startQRPayResult(BaseFastActivity baseFastActivity, String str, int i, Boolean bool) {
        int i2 = flagNext + 111;
        flagIndex = i2 % 128;
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (!bool.booleanValue()) {
            int i3 = flagNext + 43;
            flagIndex = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        Intent intent = new Intent((Context) baseFastActivity, QRPayResultActivity.class);
        intent.putExtra("activity", str);
        intent.putExtra("txnType", i);
        intent.putExtra("qrType", "FAST");
        baseFastActivity.startActivity(intent);
        baseFastActivity.finish();
        int i5 = flagNext + 43;
        flagIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Sets isFromErrorDialog to true before the error is shown, the same sequence as
     * showFastErrorOutput.
     */
    private static final void handleFromErrorDialog(BaseFastActivity baseFastActivity, ErrorOutput errorOutput) {
        int i = flagIndex + 35;
        flagNext = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(baseFastActivity, "this$0");
        baseFastActivity.getConfirmationViewModel().isFromErrorDialog().setValue(Boolean.TRUE);
        baseFastActivity.showError(errorOutput, false);
        int i3 = flagNext + 117;
        flagIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Same pattern as observePayment, for the money-order result and its own error LiveData.
     */
    public final void observeFastMoneyOrder(final String str, final int i) {
        LiveData isFastQRMoneyOrderSuccess = getConfirmationViewModel().isFastQRMoneyOrderSuccess();
        LifecycleOwner owner = (LifecycleOwner) this;
        final BaseFastActivity baseFastActivity = this;
        isFastQRMoneyOrderSuccess.observe(owner, (Observer<Boolean>) bool -> {
            int i4 = flagNext + 85;
            flagIndex = i4 % 128;
            int i5 = i4 % 2;
            startFastMoneyOrderResult(baseFastActivity, str, i, bool);
            int i6 = flagIndex + 43;
            flagNext = i6 % 128;
            if (i6 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        });
        getConfirmationViewModel().getFastErrorOutputLive().observe(owner, errorOutput -> {
            int i3 = flagIndex + 85;
            flagNext = i3 % 128;
            int i4 = i3 % 2;
            showFastErrorOutput(baseFastActivity, errorOutput);
            if (i4 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            int i5 = flagNext + 89;
            flagIndex = i5 % 128;
            int i6 = i5 % 2;
        });
        int i1 = flagIndex + 117;
        flagNext = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Unlike the FAST result, this also passes the amount text and merchant name, so a missing QR
     * output or amount throws before the screen opens.
     */
    private static final void startFastMoneyOrderResult(BaseFastActivity baseFastActivity, String str, int i, Boolean bool) {
        int i2 = flagIndex + 25;
        flagNext = i2 % 128;
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (i2 % 2 != 0) {
            ((BaseFastActivity) null).superHashCode();
        }
        if (bool.booleanValue()) {
            Intent intent = new Intent((Context) baseFastActivity, QRPayResultActivity.class);
            intent.putExtra("activity", str);
            intent.putExtra("txnType", i);
            intent.putExtra("qrType", "FAST_MONEY_ORDER");
            intent.putExtra("txnAmount", baseFastActivity.getAmountText());
            intent.putExtra("merchantName", baseFastActivity.getQrPayParseOutput().getMerchantName());
            baseFastActivity.startActivity(intent);
            baseFastActivity.finish();
        }
        int i4 = flagNext + 93;
        flagIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 14 / 0;
        }
    }

    /**
     * Marks isFromErrorDialog as true and shows the money-order error with false.
     */
    private static final void showFastErrorOutput(BaseFastActivity baseFastActivity, ErrorOutput errorOutput) {
        int i = flagIndex + 33;
        flagNext = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(baseFastActivity, "");
        baseFastActivity.getConfirmationViewModel().isFromErrorDialog().setValue(Boolean.TRUE);
        baseFastActivity.showError(errorOutput, false);
        int i3 = flagIndex + 71;
        flagNext = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Fills the Falcon ekOnay fields from the stored flags. No stored flags gives result "G". A
     * stored decision "N" sets type "N" and, before the OTP, uses the stored OTP result unless it
     * is "-". After the OTP, or for other decisions, result stays empty. Example: stored N and Y
     * before the OTP gives type N and result Y.
     */
    public final void observeSaveColor() {
        int i = flagIndex + 41;
        flagNext = i % 128;
        int i2 = i % 2;
        Context applicationContext = getApplicationContext();
        String str = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences = str == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(str, 0);
        String string = sharedPreferences.getString("FAST_FALCON_FLAGS", null);
        VMFastFalcon falconViewModel = getFalconViewModel();
        Object value = getFalconViewModel().isAfterSmsOtp().getValue();
        if (value == null) {
            value = null;
        }
        // Throws if isAfterSmsOtp has no value yet.
        Intrinsics.checkNotNull(value);
        boolean booleanValue = ((Boolean) value).booleanValue();
        String ekOnayFlag;
        if (booleanValue) {
            int i3 = flagIndex + 31;
            flagNext = i3 % 128;
            if (i3 % 2 != 0) {
                ((BaseFastActivity) null).superHashCode();
            }
            ekOnayFlag = "";
        } else {
            // Before any OTP, the flag comes from decodeString with a key that depends on the
            // package name length.
            int offset = TextUtils.indexOf("", "");
            char c = (char) (getPackageName().length() + 41364);
            int length = 1 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr = new Object[1];
            decodeString(offset, c, length, objArr);
            ekOnayFlag = ((String) objArr[0]).intern();
        }
        falconViewModel.setEkOnayFlag(ekOnayFlag);
        getFalconViewModel().setEkOnayResult("");
        getFalconViewModel().setEkOnayType("");
        if (string == null) {
            getFalconViewModel().setEkOnayResult("G");
            return;
        }
        // A raw Map parse; String.valueOf turns a missing key into "null", which matches neither
        // "N" nor "-".
        Map map = new Gson().fromJson(string, Map.class);
        Intrinsics.checkNotNullExpressionValue(map, "");
        if (Intrinsics.areEqual(String.valueOf(map.get("FAST_FALCON_DECISION")), "N")) {
            getFalconViewModel().setEkOnayType(String.valueOf(map.get("FAST_FALCON_DECISION")));
            VMFastFalcon falconViewModel2 = getFalconViewModel();
            Object value2 = getFalconViewModel().isAfterSmsOtp().getValue();
            if (value2 == null) {
                value2 = null;
            }
            Intrinsics.checkNotNull(value2);
            String ekOnayResult = "";
            if (((Boolean) value2).booleanValue()) {
                int i13 = flagNext + 69;
                flagIndex = i13 % 128;
                int i14 = i13 % 2;
            } else if (!Intrinsics.areEqual(String.valueOf(map.get("FAST_FALCON_SMS_OTP_RESULT")), "-")) {
                ekOnayResult = String.valueOf(map.get("FAST_FALCON_SMS_OTP_RESULT"));
            }
            falconViewModel2.setEkOnayResult(ekOnayResult);
        }
        int i15 = flagNext + 11;
        flagIndex = i15 % 128;
        int i16 = i15 % 2;
    }

    // Decodes i2 characters of keyChars starting at offset i, using key c and cipherSeed
    private static void decodeString(int i, char c, int i2, Object[] objArr) {
        String str;
        // DecoderState.index is shared as the loop counter, so the lock keeps concurrent decodes
        // from overwriting each other's position.
        synchronized (DecoderState.lock) {
            char[] cArr = new char[i2];
            DecoderState.index = 0;
            while (DecoderState.index < i2) {
                // Each character is XORed with the index times cipherSeed and with c, then
                // narrowed to a 16-bit char.
                cArr[DecoderState.index] = (char) (int) (keyChars[DecoderState.index + i]
                        ^ DecoderState.index * cipherSeed ^ c);
                DecoderState.index++;
            }
            str = new String(cArr);
        }
        objArr[0] = str;
    }

    // Called on a null reference by the control-flow checks, so it throws there
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Lets the user pick one of several phone numbers and asks the server to send an SMS one-time code
 * to it, then opens the code verification screen and passes its outcome back to the caller.
 * onCreate loads the phone list and request inputs, either from the saved-instance bundle or from
 * ParamStore, builds display labels with formatPhone, and wires a picker dialog and a Continue
 * button. A picker choice goes through the static onPhoneSelected, which updates selectedIndex,
 * the shared index into both phoneFields and phoneLabels. Continue sends one of two requests,
 * depending on openedForCardPassword, and on success launches the verification route for a result
 * that onActivityResult maps back.
 */
package com.solrotro.bonusapp.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.solrotro.bonusapp.data.output.generic.otp.SendAndVerifyOtpWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.VerifySmsOtpRoute;
import common.PhoneItemClickListener;
import o.PhoneNumberAdapter;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.BaseActivityLauncher;
import o.ScreenshotHeaderMode;

public class ChoosePhoneNumberActivity extends BaseBonusActivity {
    /**
     * Read from the intent extra; it chooses which request Continue sends and is forwarded
     * unchanged to the verification screen.
     */
    protected boolean openedForCardPassword;
    /**
     * Display strings built once in onCreate, index-aligned with phoneFields, so a picker position
     * addresses both arrays.
     */
    private String[] phoneLabels;
    /**
     * Must be non-null by the end of onCreate's loading step, because its size is read straight
     * after without a check.
     */
    ArrayList<LoginOutputPhone> phoneFields;
    /**
     * A new dialog is built each time the picker opens; onPhoneSelected dismisses whichever one is
     * current.
     */
    AlertDialog phoneDialog;
    private SendOtpInput sendOtpData;
    private FalconInput falconInput;
    private GBTextView selectedPhoneText;
    /**
     * Starts at 0, so the first phone is used when the user presses Continue without opening the
     * picker.
     */
    int selectedIndex;
    private SendAndVerifyOtpInput sendAndVerifyOtpData;
    /**
     * When true, a successful verification result carries the chosen phone number and area code
     * back to the caller.
     */
    boolean isFast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.selectedIndex = 0;
        this.phoneLabels = null;
        this.phoneDialog = null;
        this.openedForCardPassword = false;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_choose_phone_number, null));
        initHeader();
        // The extra is read only when present; otherwise the field keeps the false set above.
        if (getIntent().hasExtra("is.open.for.card.password.extra.name")) {
            this.openedForCardPassword = getIntent().getBooleanExtra("is.open.for.card.password.extra.name", false);
        }
        if (getIntent().hasExtra("isFast")) {
            this.isFast = getIntent().getBooleanExtra("isFast", false);
        } else {
            this.isFast = false;
        }
        // In card-password mode the screen opens with the login_un_match_device message dialog
        // already shown.
        if (this.openedForCardPassword) {
            showMessageDialog(getResources().getString(R.string.login_un_match_device), getString(R.string.ok), false);
        }
        ((ImageView) findViewById(R.id.imageScreenShot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        this.selectedPhoneText = (GBTextView) findViewById(R.id.text_selectedPhoneNumber);
        // On recreation the four values come from the bundle written by onSaveInstanceState. On a
        // first launch they come from ParamStore, under the same keys.
        if (savedInstanceState != null) {
            this.phoneFields = (ArrayList) savedInstanceState.getSerializable("phoneFieldsList");
            this.sendOtpData = (SendOtpInput) savedInstanceState.getSerializable("sendOtpData");
            this.sendAndVerifyOtpData = (SendAndVerifyOtpInput) savedInstanceState.getSerializable("sendAndVerifyOtpData");
            this.falconInput = (FalconInput) savedInstanceState.getSerializable("falconInput");
        } else {
            this.phoneFields = (ArrayList) ParamStore.get("phoneFieldsList");
            this.sendOtpData = (SendOtpInput) ParamStore.get("sendOtpData");
            this.sendAndVerifyOtpData = (SendAndVerifyOtpInput) ParamStore.get("sendAndVerifyOtpData");
            this.falconInput = (FalconInput) ParamStore.get("falconInput");
        }
        // With an empty list the selected-number text keeps its layout value and phoneLabels
        // becomes an empty array.
        if (this.phoneFields.size() > 0) {
            this.selectedPhoneText.setText(formatPhone(this.phoneFields.get(0)));
        }
        this.phoneLabels = new String[this.phoneFields.size()];
        for (int i = 0; i < this.phoneFields.size(); i++) {
            this.phoneLabels[i] = formatPhone(this.phoneFields.get(i));
        }
        final ChoosePhoneNumberActivity activity = this;
        ((RelativeLayout) findViewById(R.id.expandCollapseButton)).setOnClickListener(view -> {
            // Callback.onClick(view) runs on entry and Callback.onClick() on exit, including when
            // the body throws; the throwable is then rethrown.
            Callback.onClick(view);
            try {
                // The picker is built only when isClickAllowed returns true; otherwise the click
                // does nothing beyond the Callback calls.
                if (activity.isClickAllowed()) {
                    GBApplication.isLogEnabled();
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View pickerView = inflater.inflate(R.layout.picker_choose_phone_number, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The inflated picker layout serves as the dialog's custom title, and the list
                    // of numbers sits inside it.
                    builder.setCustomTitle(pickerView);
                    builder.setCancelable(true);
                    ListView listView = (ListView) pickerView.findViewById(R.id.listview_choose_phone_number);
                    // The adapter gets phoneLabels, so list positions line up with indexes into
                    // phoneFields.
                    listView.setAdapter(new PhoneNumberAdapter(activity.getApplicationContext(), activity.phoneLabels));
                    listView.setOnItemClickListener(new PhoneItemClickListener(activity));
                    builder.setInverseBackgroundForced(true);
                    activity.phoneDialog = builder.create();
                    // A ColorDrawable with colour 0 is fully transparent, so only the custom
                    // layout is visible around the list.
                    activity.phoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    activity.phoneDialog.show();
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        });
        ((GBButton) findViewById(R.id.button_Continue)).setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                if (activity.isClickAllowed()) {
                    // Card-password mode sends a send-and-verify request and leaves sendOtpData
                    // unused.
                    if (activity.openedForCardPassword) {
                        // Put back into ParamStore under the key onCreate reads.
                        ParamStore.put("falconInput", activity.falconInput);
                        // The service spec comes from the registry by number, and the screen code
                        // "LGN2" matches getScreenCode.
                        ServiceClient rssFeed = new ServiceClient(ResponseSpecRegistry.getSpec(298), "LGN2");
                        SendAndVerifyOtpInput input = new SendAndVerifyOtpInput();
                        input.setCountryCode(activity.phoneFields.get(activity.selectedIndex).getCountryCode());
                        input.setAreaCode(activity.phoneFields.get(activity.selectedIndex).getAreaCode());
                        // Whitespace is stripped before sending, e.g. "532 123 45 67" becomes
                        // "5321234567".
                        input.setPhoneNum(activity.phoneFields.get(activity.selectedIndex).getPhoneNum().replaceAll("\\s+", ""));
                        input.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(activity));
                        // The request type, verify indicator and empty encrypted code are fixed
                        // values in this branch.
                        input.setRequestType("S");
                        input.setVerifyOtpInd("N");
                        input.setEncryptedOtpCode("");
                        SendAndVerifyOtpWithHeaderInput wrapper = new SendAndVerifyOtpWithHeaderInput();
                        wrapper.setRequestData(input);
                        // The listener is assigned before execute so the response callbacks are in
                        // place when the call runs.
                        rssFeed.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onReceived(BaseOutputBean baseOutputBean) {
                                SendAndVerifyOtpWithHeaderOutput sendAndVerifyOtpWithHeaderOutput = (SendAndVerifyOtpWithHeaderOutput) baseOutputBean;
                                // smsText carries the header's reason message only when the reason
                                // code equals "554"; otherwise it is an empty string.
                                String message = "554".equals(sendAndVerifyOtpWithHeaderOutput.getResponseHeader().getReasonCode()) ? sendAndVerifyOtpWithHeaderOutput.getResponseHeader().getReasonMsg() : "";
                                Bundle parameters = new Bundle();
                                parameters.putSerializable("phoneFields", (Serializable) activity.phoneFields.get(activity.selectedIndex));
                                parameters.putString("smsText", message);
                                parameters.putBoolean("isFast", activity.isFast);
                                parameters.putBoolean("is.open.for.card.password.extra.name", activity.openedForCardPassword);
                                // The "remainingSecons" key is added only when the server returns
                                // a value, so the next screen may get no such key.
                                if (sendAndVerifyOtpWithHeaderOutput.getResponseData().getRemainingSeconds() != null) {
                                    parameters.putLong("remainingSecons", sendAndVerifyOtpWithHeaderOutput.getResponseData().getRemainingSeconds().longValue());
                                }
                                BaseActivityLauncher navigation = VerifySmsOtpRoute.create();
                                navigation.forResult = true;
                                // This branch always uses request code 1, which onActivityResult
                                // accepts.
                                navigation.requestCode = 1;
                                navigation.extras = parameters;
                                navigation.launch(activity, null);
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                // On error the message is shown and the user stays on this screen.
                                activity.showError(errorOutput, true);
                            }

                            @Override
                            public final void onStarted() {
                            }

                            @Override
                            public final void onCanceled() {
                            }
                        };
                        rssFeed.execute(wrapper);
                    } else {
                        // Both inputs are put back into ParamStore under the keys onCreate reads.
                        ParamStore.put("sendOtpData", activity.sendOtpData);
                        ParamStore.put("falconInput", activity.falconInput);
                        ServiceClient rssFeed2 = new ServiceClient(ResponseSpecRegistry.getSpec(98), "LGN2");
                        SendOtpInput input2 = new SendOtpInput();
                        String prefsName = PreferenceConfig.preferencesName;
                        // Falls back to the default preferences file when no name is configured
                        input2.setEncryptedNationalId((prefsName == null ? activity.getApplicationContext().getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : activity.getApplicationContext().getSharedPreferences(prefsName, 0)).getString("EncryptedNationalId", null));
                        input2.setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(activity));
                        input2.setPhoneCountryCode(activity.phoneFields.get(activity.selectedIndex).getCountryCode());
                        input2.setPhoneAreaCode(activity.phoneFields.get(activity.selectedIndex).getAreaCode());
                        input2.setPhonePhoneNum(activity.phoneFields.get(activity.selectedIndex).getPhoneNum().replaceAll("\\s+", ""));
                        // The presence of sendOtpData sets login type "2" and copies its
                        // transaction type and parameters B to F. Without it, login type "1" is
                        // sent with none of those fields.
                        if (activity.sendOtpData != null) {
                            input2.setLoginType("2");
                            input2.setTranType(activity.sendOtpData.getTranType());
                            input2.setParamB(activity.sendOtpData.getParamB());
                            input2.setParamC(activity.sendOtpData.getParamC());
                            input2.setParamD(activity.sendOtpData.getParamD());
                            input2.setParamE(activity.sendOtpData.getParamE());
                            input2.setParamF(activity.sendOtpData.getParamF());
                        } else {
                            input2.setLoginType("1");
                        }
                        SendOtpWithHeaderInput wrapper2 = new SendOtpWithHeaderInput();
                        wrapper2.setRequestData(input2);
                        rssFeed2.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onStarted() {
                            }

                            @Override
                            public final void onReceived(BaseOutputBean baseOutputBean) {
                                SendOtpWithHeaderOutput sendOtpWithHeaderOutput = (SendOtpWithHeaderOutput) baseOutputBean;
                                // Same rule as the other branch: the reason message is passed on
                                // only for reason code "554".
                                String message = "554".equals(sendOtpWithHeaderOutput.getResponseHeader().getReasonCode()) ? sendOtpWithHeaderOutput.getResponseHeader().getReasonMsg() : "";
                                Bundle parameters = new Bundle();
                                parameters.putSerializable("phoneFields", (Serializable) activity.phoneFields.get(activity.selectedIndex));
                                parameters.putString("smsText", message);
                                parameters.putBoolean("isFast", activity.isFast);
                                parameters.putBoolean("is.open.for.card.password.extra.name", activity.openedForCardPassword);
                                if (sendOtpWithHeaderOutput.getResponseData().getOtpRemainingSeconds() != null) {
                                    parameters.putLong("remainingSecons", sendOtpWithHeaderOutput.getResponseData().getOtpRemainingSeconds().longValue());
                                }
                                BaseActivityLauncher navigation = VerifySmsOtpRoute.create();
                                navigation.forResult = true;
                                // The request code follows the login type sent: "1" gives 1, and
                                // "2" gives 727. onActivityResult handles both codes the same way.
                                if (input2.getLoginType().equalsIgnoreCase("1")) {
                                    navigation.requestCode = 1;
                                } else {
                                    navigation.requestCode = 727;
                                }
                                navigation.extras = parameters;
                                navigation.launch(activity, null);
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                // Errors are shown without navigating.
                                activity.showError(errorOutput, true);
                            }

                            @Override
                            public final void onCanceled() {
                            }
                        };
                        rssFeed2.execute(wrapper2);
                    }
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        });
        // The analytics load event uses an empty map. Any exception is caught and dropped, so a
        // failure there does not stop screen setup.
        try {
            HashMap<String, String> m = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_2FA_gsm", m);
        } catch (Exception e) {
            e.getMessage();
        }
        // The description names the transaction: tran type "X" looks up the string resource
        // "falcon.tran.X" and puts it in place of "#PARAM". The resource must exist, since
        // getIdentifier returns 0 for an unknown name and getString(0) throws.
        if (this.sendOtpData != null) {
            TextView textView = (GBTextView) findViewById(R.id.text_sms_description);
            String str = "falcon.tran." + this.sendOtpData.getTranType();
            textView.setText(getString(R.string.falcon_sms_send).replace("#PARAM", getString(getResources().getIdentifier(str, "string", getPackageName()))));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these four values are saved. After recreation the labels are rebuilt and
        // selectedIndex goes back to 0, because onCreate resets it.
        outState.putSerializable("phoneFieldsList", this.phoneFields);
        outState.putSerializable("sendOtpData", this.sendOtpData);
        outState.putSerializable("falconInput", this.falconInput);
        outState.putSerializable("sendAndVerifyOtpData", this.sendAndVerifyOtpData);
    }

    private static String formatPhone(LoginOutputPhone phone) {
        // Turkish numbers show the area code in brackets: country "00090", area "0532", number
        // "123 45 67" gives "+90 (532) 1234567". Any other code drops its leading zeros and omits
        // the area code: "00049" with "1512 345" gives "+49 1512345".
        if (phone.getCountryCode().equalsIgnoreCase("00090")) {
            return "+90 (" + phone.getAreaCode().replaceFirst("^0*", "") + ") " + phone.getPhoneNum().replaceAll("\\s+", "");
        }
        return "+" + phone.getCountryCode().replaceFirst("^0*", "") + " " + phone.getPhoneNum().replaceAll("\\s+", "");
    }

    @Override
    public void onBackPressed() {
        // Without sendOtpData the caller gets RESULT_CANCELED. With it, login level 2 is lowered
        // to 1 and no result is set here before leaving.
        if (this.sendOtpData == null) {
            setResult(Activity.RESULT_CANCELED, new Intent());
            navigateBack();
            return;
        }
        if (getLoginLevel() == 2) {
            BonusApplication.getInstance().setLoginLevel(1);
        }
        navigateBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 3 goes to the base class whatever the request code. Only request codes 1 and
        // 727 are handled below, and any other result code for them is ignored.
        if (resultCode == 3) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1 || requestCode == 727) {
            Intent resultData;
            if (resultCode == Activity.RESULT_OK) {
                resultData = new Intent();
                // The extras hold the unformatted phone number and area code as stored in
                // phoneFields, not the displayed label.
                if (this.isFast) {
                    Bundle b = new Bundle();
                    b.putString("phoneNum", this.phoneFields.get(this.selectedIndex).getPhoneNum());
                    b.putString("areaCode", this.phoneFields.get(this.selectedIndex).getAreaCode());
                    resultData.putExtras(b);
                }
                setResult(Activity.RESULT_OK, resultData);
                navigateBack();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                navigateBack();
            } else if (resultCode == 103) {
                // Result code 103 is passed straight through to this screen's caller.
                setResult(103);
                navigateBack();
            }
        }
    }

    @Override
    public final String getScreenCode() {
        // The same code is sent with both service requests in onCreate.
        return "LGN2";
    }

    /**
     * Takes the activity and a list position. The position indexes both phoneLabels and
     * phoneFields and becomes the selectedIndex later read by Continue and onActivityResult.
     * phoneDialog must be the dialog currently open, since it is dismissed without a null check.
     * The selection analytics event is sent in its own try so that its failure is dropped, and the
     * Callback calls wrap the whole body the same way as in the click listeners.
     */
    public static void onPhoneSelected(final ChoosePhoneNumberActivity activity, View v, int position) {
        Callback.onItemClick(v);
        try {
            activity.selectedIndex = position;
            activity.selectedPhoneText.setText(activity.phoneLabels[position]);
            activity.phoneDialog.dismiss();
            try {
                HashMap<String, String> m = new HashMap<String, String>();
                // The event action value marks this as a phone selection within the
                // "mobile_2FA_gsm" page events.
                m.put("OM.event_action", "Gsm_Secim");
                VisilabsBridge.getInstance(activity).sendEvent("mobile_2FA_gsm", m);
            }catch (Exception e){
                e.getMessage();
            }
            Callback.onItemClick();
        } catch (Throwable th) {
            Callback.onItemClick();
            throw th;
        }
    }

    @Override
    public final void onContentReady() {
    }
}

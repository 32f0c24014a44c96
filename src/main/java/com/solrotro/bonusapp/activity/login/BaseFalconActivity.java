/*
 * Runs a server-side risk check before a transaction and, when the service answers "L", starts an
 * SMS one-time-password step. startFalcon fills and sends the check request. On an "L" decision it
 * reads the saved phone list, copies amount, merchant, currency and the last four characters of
 * encString into the shared sendOtpInput field, and publishes these in ParamStore. With exactly
 * one phone it calls sendOtp at once; otherwise it opens a phone-choice screen. Any other
 * decision, or a service error, hands control to the subclass's continueFlow, and sendOtp depends
 * on the fields startFalcon sets first.
 */
package com.solrotro.bonusapp.activity.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.checkfalcon.FalconWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import o.VerifySmsOtpRoute;
import o.ChoosePhoneNumberRoute;
import o.BaseActivityLauncher;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;
import common.DecoderState;

/**
 * Both launched screens are started for result with request code 727, so subclasses get their
 * answers under that same code.
 */
public abstract class BaseFalconActivity extends BaseBonusActivity {

    // Called when no OTP step is required or the check failed
    protected abstract void continueFlow();

    public final void startFalcon(FalconInput falconInput, String encString) {
        // The response spec is looked up by the fixed id 128 and tied to this screen's code.
        ServiceClient connector = new ServiceClient(ResponseSpecRegistry.getSpec(128), getScreenCode());

        int[] encoded = {1594043533, -820032417};
        // The number of decoded characters kept is the code point at index 9 of the package name
        // minus 115, so the package name must be at least ten characters long.
        int length = getPackageName().codePointAt(9) - 115;
        Object[] decoded = new Object[1];
        decrypt(encoded, length, decoded);
        // decrypt returns its String through the one-element array, and intern makes equal decoded
        // values share one instance.
        falconInput.setEkOnay(((String) decoded[0]).intern());
        falconInput.setEkOnayResult("G");
        // Kept so sendOtp can reuse the transaction type of the last checked transaction.
        lastFalconInput = falconInput;

        FalconWithHeaderInput appInputBean = new FalconWithHeaderInput();
        appInputBean.setRequestData(falconInput);

        ServiceClient.Listener delegate = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                hideLoading();
                if (output instanceof FalconWithHeaderOutput) {
                    FalconWithHeaderOutput falconOutput = (FalconWithHeaderOutput) output;
                    // Comparing from the literal side means a null decision falls through to
                    // continueFlow instead of throwing.
                    if ("L".equalsIgnoreCase(falconOutput.getResponseData().getFalconDesicion())) {
                        Context appContext = getApplicationContext();
                        String prefsName = PreferenceConfig.preferencesName;
                        // When no preferences name is configured, the fixed default file name is
                        // used instead.
                        SharedPreferences preferences = (prefsName == null ? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                                : appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE));

                        Gson gson = new Gson();
                        String json = preferences.getString("phoneFieldList", null);
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds LoginOutputPhone objects rather than plain maps.
                        Type type = new TypeToken<ArrayList<LoginOutputPhone>>() {

                        }.getType();
                        ArrayList<LoginOutputPhone> phonesList = gson.fromJson(json, type);

                        ParamStore.put("phoneFieldsList", phonesList);

                        // The local is an alias, not a copy, so this write changes the shared
                        // sendOtpInput field read later by sendOtp.
                        SendOtpInput sendOtpInput1 = sendOtpInput;
                        // encString must be at least four characters long; for a value ending in
                        // "1234" paramB becomes "1234".
                        sendOtpInput1.setParamB(encString.substring(encString.length() - 4));

                        setAmountFrom(falconInput);

                        sendOtpInput.setParamD(falconInput.getMerchantName());
                        // Only type "300" with a code other than "949" sends the code itself, so
                        // 300/840 gives "840", while 300/949 and any other type give "TL".
                        if (falconInput.getTranType().equalsIgnoreCase("300") && !falconInput.getCurrencyCode().equalsIgnoreCase("949")) {
                            sendOtpInput.setParamE(falconInput.getCurrencyCode());
                        } else {
                            sendOtpInput.setParamE("TL");
                        }
                        sendOtpInput.setTranType(falconInput.getTranType());

                        ParamStore.put("sendOtpData", sendOtpInput);
                        ParamStore.put("falconInput", falconInput);


                        // Called after every ParamStore entry is written, so the phone-choice
                        // screen can read them.
                        handlePhones(phonesList);
                    } else {
                        continueFlow();
                    }
                }

            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // A failed check does not block the user: the flow continues as if no OTP were
                // needed.
                hideLoading();
                continueFlow();
            }

            @Override
            public void onCanceled() {

            }
        };
        connector.listener = delegate;
        connector.execute(appInputBean);
    }

    /**
     * Type "900" sends the TL amount in paramC; every other type sends the plain amount.
     */
    private void setAmountFrom(FalconInput falconInput) {
        if (falconInput.getTranType().equals("900")) {
            sendOtpInput.setParamC(falconInput.getTlAmount().toString());
        } else
            sendOtpInput.setParamC(falconInput.getAmount().toString());
    }

    /**
     * Holds the OTP display fields between startFalcon's response and sendOtp.
     */
    private SendOtpInput sendOtpInput = new SendOtpInput();

    private void handlePhones(ArrayList<LoginOutputPhone> phonesList) {

        // Exactly one phone skips the chooser; zero or several phones open ChoosePhoneNumberRoute.
        if (phonesList.size() == 1) {
            sendOtp(phonesList.get(0));

        } else {
            BaseActivityLauncher screenRequest = ChoosePhoneNumberRoute.create();
            screenRequest.forResult = true;
            screenRequest.requestCode = 727;
            screenRequest.launch(this, null);
        }
    }


    private      FalconInput lastFalconInput = new FalconInput();

    private void sendOtp(final LoginOutputPhone phone) {
        // The OTP request uses the response spec with fixed id 98.
        ResponseSpec descriptor = ResponseSpecRegistry.getSpec(98);
        final ServiceClient connector = new ServiceClient(descriptor, getScreenCode());

        SendOtpInput otpInput = new SendOtpInput();

        Context appContext = getApplicationContext();
        String prefsName = PreferenceConfig.preferencesName;
        // Same preferences lookup as in startFalcon, with the condition written the other way
        // round.
        SharedPreferences preferences = (prefsName != null ? appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                : appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE));


        // The national id is sent as stored. getString returns null when the key is absent.
        otpInput.setEncryptedNationalId(preferences.getString("EncryptedNationalId", null));
        otpInput.setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(getApplicationContext()));
        otpInput.setPhoneCountryCode(phone.getCountryCode());
        otpInput.setPhoneAreaCode(phone.getAreaCode());
        otpInput.setPhonePhoneNum(phone.getPhoneNum());
        // The login type is always the fixed code "2" on this path.
        otpInput.setLoginType("2");
        otpInput.setTranType(lastFalconInput.getTranType());
        // Fields B to E are copied from the shared field, so startFalcon's "L" branch must have
        // filled them first.
        otpInput.setParamB(sendOtpInput.getParamB());
        otpInput.setParamC(sendOtpInput.getParamC());
        otpInput.setParamD(sendOtpInput.getParamD());
        otpInput.setParamE(sendOtpInput.getParamE());

        final SendOtpWithHeaderInput appInputBean = new SendOtpWithHeaderInput();
        appInputBean.setRequestData(otpInput);


        ServiceClient.Listener delegate = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                // The cast assumes the client returns a SendOtpWithHeaderOutput and throws
                // ClassCastException otherwise.
                SendOtpWithHeaderOutput result = (SendOtpWithHeaderOutput) output;

                String smsText = "";

                // Only reason code "554" carries a message to show; for any other code smsText
                // stays empty.
                if ("554".equals(result.getResponseHeader().getReasonCode())) {
                    smsText = result.getResponseHeader().getReasonMsg();
                }

                Bundle extras = new Bundle();
                extras.putSerializable("phoneFields", phone);
                extras.putString("smsText", smsText);
                // The countdown is optional; the extra key "remainingSecons" must match what the
                // verify screen reads.
                if (result.getResponseData().getOtpRemainingSeconds() != null) {
                    extras.putLong("remainingSecons", result.getResponseData().getOtpRemainingSeconds().longValue());
                }
                BaseActivityLauncher screenRequest = VerifySmsOtpRoute.create();
                screenRequest.forResult = true;
                screenRequest.requestCode = 727;
                screenRequest.extras = extras;
                screenRequest.launch(BaseFalconActivity.this, null);
                hideLoading();

            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // Unlike a failed risk check, a failed OTP send shows the error and does not call
                // continueFlow.
                showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public void onCanceled() {

            }
        };

        connector.listener = delegate;
        connector.execute(appInputBean);
    }
    /**
     * Eighteen round keys: decrypt uses indices 0 to 15 in the rounds and 16 and 17 in the final
     * XOR.
     */
    public static int[] keys ={940311746, -1767235016, -6070510, -2035438525, -851344498, -952749180,
            -311110402, -1793902497, 527704679, -61198199, 2021297837, 419871564, -2115829958, -1519829661,
            1955184010, -1958598838, 241847770, 268291587};

    // Decodes an obfuscated string constant: each pair of ints goes through 16 Feistel rounds keyed by keys
    private static void decrypt(int[] status, int skey, Object[] option){
        Object obj;
        // Each int carries two 16-bit characters and each pair of ints makes a four-character
        // block, so status must have an even length.
        int rlength = status.length;
        int[] rkeys = BaseFalconActivity.keys;
        char[] raw = new char[4];
        char[] result = new char[rlength<<1];
        // DecoderState's fields are static, so the lock keeps concurrent decodes from overwriting
        // each other's left, right and index.
        synchronized(DecoderState.lock) {
            // Working on a copy keeps the public keys array unchanged while reverseKeys reorders
            // it.
            rkeys = rkeys.clone();
            DecoderState.index = 0;
            while (DecoderState.index < rlength) {
                // Casting to char keeps the low 16 bits, so 0x12345678 splits into 0x1234 and
                // 0x5678 and recombines unchanged.
                raw[0] = (char) (status[DecoderState.index] >> 16);
                raw[1] = (char) status[DecoderState.index];
                raw[2] = (char) (status[DecoderState.index + 1] >> 16);
                raw[3] = (char) status[DecoderState.index + 1];

                DecoderState.left = (raw[0]<<16) + raw[1];
                DecoderState.right = (raw[2]<<16) + raw[3];
                DecoderState.reverseKeys(rkeys);
                // decryption rounds
                for (int i = 0; i < 16; i++) {
                    DecoderState.left ^= rkeys[i];
                    DecoderState.right = DecoderState.round(DecoderState.left) ^ DecoderState.right;
                    int t = DecoderState.right;
                    DecoderState.right = DecoderState.left;
                    DecoderState.left = t;
                }
                // Undoes the final swap from the last round before the two closing key XORs.
                int t = DecoderState.right;
                DecoderState.right = DecoderState.left;
                DecoderState.left = t;
                DecoderState.right ^= rkeys[16];
                DecoderState.left ^= rkeys[17];

                // The unsigned shift avoids sign extension, so the high character is the exact top
                // 16 bits.
                raw[0] = (char) (DecoderState.left >>> 16);
                raw[1] = (char) DecoderState.left;
                raw[2] = (char) (DecoderState.right >>> 16);
                raw[3] = (char) DecoderState.right;
                // restore the key order for the next block
                DecoderState.reverseKeys(rkeys);

                // index advances by 2, so the block starting at int k fills result[2k] through
                // result[2k+3].
                result[DecoderState.index<<1] = raw[0];
                result[(DecoderState.index<<1)+1] = raw[1];
                result[(DecoderState.index<<1)+2] = raw[2];
                result[(DecoderState.index<<1)+3] = raw[3];

                DecoderState.index += 2;
            }
            // Only the first skey characters are kept, which must not exceed twice the input
            // length.
            obj = new String(result, 0, skey);
        }
        option[0] = obj;
    }
}

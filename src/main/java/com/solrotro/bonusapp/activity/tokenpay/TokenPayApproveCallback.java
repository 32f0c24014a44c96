/*
 * Handles the outcome of a token-payment approval call made from TokenPayApproveActivity, which it
 * holds as owner together with the payment type being approved. A start shows the activity's
 * loading state, and a result, error or cancel hides it. On a result or an error it compares
 * paymentType against two strings built by decode and, on a match, sends an analytics event
 * carrying the response header's reason code, return code and message. A result then opens
 * TokenPayResultActivity, while an error either shows the error or, for reason code "2", clears
 * the session and calls back into the activity. The static counters cursor and counter are shared
 * by every instance and are advanced by each callback.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import java.util.HashMap;

import core.ServiceClient;
import common.VisilabsBridge;
import common.DecoderState;
import o.ParamStore;

final class TokenPayApproveCallback implements ServiceClient.Listener {
    /**
     * Each update stores a sum modulo 128, so this and counter stay within 0..127 whichever
     * instance writes them.
     */
    private static int cursor;
    public static int offset;
    final TokenPayApproveActivity owner;
    final String paymentType;
    /**
     * Starts at 1, so the first onStarted call sets cursor to (1 + 71) % 128 = 72.
     */
    private static int counter = 1;
    /**
     * Lookup table read by decode: each selected entry, minus offset, becomes one output char.
     */
    public static char[] encoded = {279, 296};
    /**
     * decode checks this flag only when decodeFromBytes is false.
     */
    public static boolean decodeFromChars = true;
    public static boolean decodeFromBytes = true;

    static {
        // This value is subtracted from every table entry that decode reads.
        offset = 214;
    }

    TokenPayApproveCallback(TokenPayApproveActivity owner, String paymentType) {
        this.owner = owner;
        this.paymentType = paymentType;
    }

    @Override
    public final void onStarted() {
        int i2 = counter + 71;
        cursor = i2 % 128;
        if (!(i2 % 2 == 0)) {
            this.owner.showLoading();
            try {
                Object obj = null;
                obj.hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        // When i2 is even, as with the 72 from the initial counter, only the loading state is
        // shown.
        this.owner.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean bean) {
        // Cancels an object that the activity holds before the loading state is hidden.
        TokenPayApproveActivity.access$5200(this.owner).cancel();
        this.owner.hideLoading();
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            Object[] firstType = new Object[1];
            // The built string arrives in firstType[0], since decode returns nothing and writes
            // through the out array.
            decode(null, 127 - TextUtils.indexOf("", "", 0), null, new byte[]{-127}, firstType);
            // A null paymentType matches neither branch, so no event is sent but the navigation
            // below still runs.
            if (((String) firstType[0]).intern().equals(this.paymentType)) {
                int i = cursor + 3;
                counter = i % 128;
                hashMap.put("OM.urun_action", "MobilDogrulamaTebriklerSonuc");
                // All three header fields come from the same getResponseHeader() result, and none
                // of them is null-checked before the put.
                hashMap.put("OM.urun_MobilDogrulamaTebriklerSonuc_reasoncode", bean.getResponseHeader().getReasonCode());
                hashMap.put("OM.urun_MobilDogrulamaTebriklerSonuc_returncode", bean.getResponseHeader().getReturnCode());
                hashMap.put("OM.urun_MobilDogrulamaTebriklerSonuc_responsemsg", bean.getResponseHeader().getResponseMsg());
                VisilabsBridge.getInstance(this.owner).sendOnLoad("mobile_dogrulama_onayi_tebrikler_sonuc", hashMap);
            } else {
                Object[] secondType = new Object[1];
                // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the shift
                // passed here is 127.
                decode(null, TextUtils.indexOf("", '0') + 128, null, new byte[]{-126}, secondType);
                if (((String) secondType[0]).intern().equals(this.paymentType)) {
                    int i = counter + 71;
                    cursor = i % 128;
                    hashMap.put("OM.urun_action", "MobilDogrulamaReddetSonuc");
                    hashMap.put("OM.urun_MobilDogrulamaReddetSonuc_reasoncode", bean.getResponseHeader().getReasonCode());
                    hashMap.put("OM.urun_MobilDogrulamaReddetSonuc_returncode", bean.getResponseHeader().getReturnCode());
                    hashMap.put("OM.urun_MobilDogrulamaReddetSonuc_responsemsg", bean.getResponseHeader().getResponseMsg());
                    VisilabsBridge.getInstance(this.owner).sendOnLoad("mobile_dogrulama_onayi_reddet_sonuc", hashMap);
                }
            }
        } catch (Exception unused) {
        }
        Intent intent = new Intent(this.owner, TokenPayResultActivity.class);
        intent.putExtra("payments_payment_type", this.paymentType);
        // The activity's result data is stored under "result_data" before the next activity
        // starts, and the intent itself carries only the payment type.
        ParamStore.put("result_data", TokenPayApproveActivity.access$4700(this.owner));
        this.owner.startActivity(intent);
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.owner.hideLoading();
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] firstType = new Object[1];
            // The shift is 128 minus the sign of AudioTrack.getMaxVolume(): 127 for a positive
            // volume, 128 for zero and 129 for a negative one.
            decode(null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, new byte[]{-127}, firstType);
            if (((String) firstType[0]).intern().equals(this.paymentType)) {
                hashMap.put("OM.urun_action", "MobilDogrulamaTebriklerSonuc");
                hashMap.put("OM.urun_MobilDogrulamaTebriklerSonuc_reasoncode", errorOutput.getResponseHeader().getReasonCode());
                hashMap.put("OM.urun_MobilDogrulamaTebriklerSonuc_returncode", errorOutput.getResponseHeader().getReturnCode());
                hashMap.put("OM.urun_MobilDogrulamaTebriklerSonuc_responsemsg", errorOutput.getResponseHeader().getResponseMsg());
                VisilabsBridge.getInstance(this.owner).sendOnLoad("mobile_dogrulama_onayi_tebrikler_sonuc", hashMap);
            } else {
                Object[] secondType = new Object[1];
                // Color.blue(0) is 0, so the shift here is 127.
                decode(null, 127 - Color.blue(0), null, new byte[]{-126}, secondType);
                if (((String) secondType[0]).intern().equals(this.paymentType)) {
                    int i = counter + 69;
                    cursor = i % 128;
                    hashMap.put("OM.urun_action", "MobilDogrulamaReddetSonuc");
                    hashMap.put("OM.urun_MobilDogrulamaReddetSonuc_reasoncode", errorOutput.getResponseHeader().getReasonCode());
                    hashMap.put("OM.urun_MobilDogrulamaReddetSonuc_returncode", errorOutput.getResponseHeader().getReturnCode());
                    hashMap.put("OM.urun_MobilDogrulamaReddetSonuc_responsemsg", errorOutput.getResponseHeader().getResponseMsg());
                    VisilabsBridge.getInstance(this.owner).sendOnLoad("mobile_dogrulama_onayi_reddet_sonuc", hashMap);
                }
            }
        } catch (Exception unused) {
        }
        // The constant comes first in the comparison, so a null reason code goes to showError
        // instead of throwing.
        if (!"2".equals(errorOutput.getReasonCode())) {
            this.owner.showError(errorOutput, false);
            return;
        }
        int i3 = cursor + 117;
        counter = i3 % 128;
        // For reason code "2" the session is cleared first, then three activity helpers run in
        // this order, with only the second one receiving paymentType, and showError is not called.
        BonusApplication.getInstance().clearSession();
        TokenPayApproveActivity.access$4100(this.owner);
        TokenPayApproveActivity.access$4500(this.owner, this.paymentType);
        TokenPayApproveActivity.access$4000(this.owner);
    }

    @Override
    public final void onCanceled() {
        int i = cursor + 39;
        counter = i % 128;
        // Hiding the loading state is the only effect on the activity when the call is canceled.
        this.owner.hideLoading();
        int i2 = counter + 51;
        cursor = i2 % 128;
        if ((i2 % 2 != 0 ? '\b' : (char) 29) != 29) {
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Builds a string from the lookup table and stores it in out[0]; the source array is picked by the flags.
    static void decode(char[] chars, int shift, int[] ints, byte[] bytes, Object[] out) {
        // The lock is taken from DecoderState, so it is shared with any other code that
        // synchronizes on DecoderState.lock.
        Object lock = DecoderState.lock;
        String result;
        // DecoderState.length and index are shared static fields, so the whole loop must stay
        // inside this lock.
        synchronized (lock) {
            char[] table = encoded;
            int base = offset;
            // Both flags start as true, so the byte path is taken, and the callers in this class
            // pass null for chars and ints, relying on that.
            if (decodeFromBytes) {
                DecoderState.length = bytes.length;
                char[] decoded = new char[DecoderState.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // The input is read back to front, so for a three-element input decoded[0]
                    // uses bytes[2], and each byte plus shift selects the table entry.
                    decoded[DecoderState.index] = (char) (table[bytes[(DecoderState.length - 1) - DecoderState.index] + shift] - base);
                    DecoderState.index++;
                }
                result = new String(decoded);
            } else if (decodeFromChars) {
                DecoderState.length = chars.length;
                char[] decoded = new char[DecoderState.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // Unlike the byte path, the char and int paths subtract shift from the element
                    // before indexing the table.
                    decoded[DecoderState.index] = (char) (table[chars[(DecoderState.length - 1) - DecoderState.index] - shift] - base);
                    DecoderState.index++;
                }
                result = new String(decoded);
            } else {
                DecoderState.length = ints.length;
                char[] decoded = new char[DecoderState.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    decoded[DecoderState.index] = (char) (table[ints[(DecoderState.length - 1) - DecoderState.index] - shift] - base);
                    DecoderState.index++;
                }
                result = new String(decoded);
            }
        }
        // The result is written outside the lock, and only into out[0].
        out[0] = result;
    }
}

/*
 * Handles the confirm button on the limit-increase screen. If the offer requires an income
 * declaration, it passes the offer and card extras to CardLimitIncrementWithIncomeActivity
 * (request 204). Otherwise it builds a LimitIncUsageInput from the offer, flags cached app data as
 * stale, resets a stored timestamp, and sends the request through ServiceClient;
 * ConfirmUsageCallback handles the outcome. The no-argument Callback.onClick() is called on the
 * early return, after the work, and before any Throwable is rethrown.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageInput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageWithHeaderInput;

import java.math.BigDecimal;

import agent.Callback;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import common.DecoderState;
import o.ParamStore;

final class ConfirmClickListener implements View.OnClickListener {
    final CardLimitIncrementActivity activity;
    /**
     * Both counters are rewritten modulo 128 in several branches; for example, stateNext 0 plus 5
     * sets stateIndex to 5.
     */
    private static int stateIndex = 1;
    private static int stateNext = 0;
    /**
     * Only its low 32 bits take part in decrypt, because of the (int) cast there.
     */
    public static long decryptKey = -7798585558750492676L;

    ConfirmClickListener(CardLimitIncrementActivity cardLimitIncrementActivity) {
        this.activity = cardLimitIncrementActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            // The char comparison is true only when isClickAllowed() returns false, and in that
            // case the click is dropped.
            if ((!this.activity.isClickAllowed() ? '8' : '@') == '8') {
                Callback.onClick();
                return;
            }
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            // Only the exact string "Y" routes to the income screen; any other value, including
            // null, goes straight to the usage request.
            if ("Y".equals(this.activity.offerResult.getResponseData().getIncomeDeclarationInd())) {
                GBApplication.isLogEnabled();
                Intent intent = new Intent(this.activity, CardLimitIncrementWithIncomeActivity.class);
                // The offer is stored again under the same key so the income screen can read it as
                // this screen did.
                ParamStore.put("LYS_OFFER_RESULT", this.activity.offerResult);
                intent.putExtra("lys_card_num_masked", this.activity.cardNumMasked);
                intent.putExtra("lys_card_ref_number", this.activity.cardRefNumber);
                intent.putExtra("lys_card_type", this.activity.cardType);
                intent.putExtra("lys_card_offer_id", this.activity.cardOfferId);
                this.activity.startActivityForResult(intent, 204);
            } else {
                GBApplication.isLogEnabled();
                // "PLA1" is the same code this activity reports from getScreenCode.
                ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(16), "PLA1");
                LimitIncUsageWithHeaderInput limitIncUsageWithHeaderInput = new LimitIncUsageWithHeaderInput();
                LimitIncUsageInput limitIncUsageInput = new LimitIncUsageInput();
                limitIncUsageInput.setCardNumMasked(this.activity.cardNumMasked);
                limitIncUsageInput.setCardId(this.activity.cardRefNumber);
                // No income is declared on this path, so zero is sent.
                limitIncUsageInput.setIncomeAmount(BigDecimal.ZERO);
                limitIncUsageInput.setMinLimitAmount(this.activity.offerResult.getResponseData().getMinLimitAmount());
                limitIncUsageInput.setOfferId(this.activity.offerResult.getResponseData().getOfferId());
                // The requested limit equals the offer's minimum amount, so this path always asks
                // for the minimum.
                limitIncUsageInput.setRequestedLimit(this.activity.offerResult.getResponseData().getMinLimitAmount());
                Object[] decoded = new Object[1];
                // The default request type is produced by decrypt into decoded[0] and interned
                // below.
                decrypt(new char[]{'\u87bd'}, 55786 - MotionEvent.axisFromString(""), decoded);
                limitIncUsageInput.setRequestType(((String) decoded[0]).intern());
                // For card type "T" the card number and id are blanked and the request type
                // becomes "T". This must come after the decrypt step so "T" overrides the decoded
                // type.
                if ("T".equals(this.activity.cardType)) {
                    int counter = stateNext + 5;
                    stateIndex = counter % 128;
                    int parity = counter % 2;
                    limitIncUsageInput.setCardNumMasked("");
                    limitIncUsageInput.setCardId("");
                    limitIncUsageInput.setRequestType("T");
                }
                boolean canApply = true;
                // Both application flags are set before the request is sent, whatever its outcome.
                BonusApplication.setCacheOutdated(true);
                BonusApplication.setReloadRequired(true);
                Context context = this.activity.getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences sharedPreferences;
                // Uses the configured preference file name when one is set, otherwise the fixed
                // package-named file; mode 0 is private.
                if (!(preferencesName == null)) {
                    sharedPreferences = context.getSharedPreferences(preferencesName, 0);
                    int counter = stateNext + 117;
                    stateIndex = counter % 128;
                    int parity = counter % 2;
                } else {
                    sharedPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                }
                // Resets "LastWallCallTime" to 0 in the chosen preferences.
                SharedPreferences.Editor putLong = sharedPreferences.edit().putLong("LastWallCallTime", 0);
                // apply() exists only from API 9; below that the edit falls back to a synchronous
                // commit(). The 29/70 ternary selects apply() exactly when canApply is true.
                if (Build.VERSION.SDK_INT < 9) {
                    canApply = false;
                }
                if ((canApply ? 29 : 70) != 70) {
                    putLong.apply();
                } else {
                    putLong.commit();
                    int counter = stateIndex + 79;
                    stateNext = counter % 128;
                    int parity = counter % 2;
                }
                limitIncUsageWithHeaderInput.setRequestData(limitIncUsageInput);
                // The listener is attached before execute so no callback can fire before it is
                // set.
                serviceRequest.listener = new ConfirmUsageCallback(this);
                serviceRequest.execute(limitIncUsageWithHeaderInput);
            }
            Callback.onClick();
        } catch (Throwable throwable) {
            Callback.onClick();
            // After the balancing Callback.onClick(), the original Throwable propagates unchanged.
            throw throwable;
        }
    }

    // Decodes the given chars with the key and stores the resulting string in result[0]
    private static void decrypt(char[] encoded, int key, Object[] result) {
        // DecoderState.key and index are shared static fields, so the whole loop runs under the
        // lock to keep concurrent callers from overwriting each other's index.
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] chars = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each output char is the input char XOR (index × key) XOR the low 32 bits of
                // decryptKey, truncated to 16 bits. At index 0 the middle term is 0, so the first
                // char depends only on encoded[0] and decryptKey.
                chars[DecoderState.index] = (char) ((encoded[DecoderState.index] ^ (DecoderState.index * DecoderState.key)) ^ ((int) decryptKey));
                DecoderState.index++;
            }
            result[0] = new String(chars);
        }
    }
}

/*
 * Listener for the service call that toggles a campaign's favourite status from the campaign list.
 * onStarted shows progress on the object returned by access$5400, which also serves as the Context
 * for preferences. onReceived flips the item's favourite flag, refreshes the adapter, marks both
 * lists changed, zeroes a stored call time and reloads campaigns. It then either runs the
 * messenger warning steps or clears the item's UI flags. The error and cancel callbacks hide
 * progress, and every callback advances the static counters flowState and flowSeed, which are
 * shared by all instances.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationOutput;
import com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;
import core.ServiceClient;
import common.DecoderState;

final class BarcodeActionCallback implements ServiceClient.Listener {
    /**
     * Both counters stay within 0 to 127 because each update is taken modulo 128; for example,
     * flowState 0 gives flowSeed (0 + 13) % 128 = 13.
     */
    private static int flowState;
    /**
     * The four char keys are mixed into every round of decode, with key2 and key3 changing
     * block[1] and key0 and key1 changing block[0]; they are public and mutable, so reassigning
     * one changes every decoded result.
     */
    public static char key2 = '\u9774';
    public static char key1 = '\u123c';
    private static int flowSeed = 1;
    public static char key3 = '\u23d3';
    public static char key0 = '\ua3a9';
    /**
     * Supplies the clicked item, its campaign and the owning controller (this$0) that all
     * callbacks act on.
     */
    final CampaignListController.FavouriteClickHandler clickHandler;
    /**
     * Passed to access$5200 when a messenger warning is handled.
     */
    final View view;

    BarcodeActionCallback(CampaignListController.FavouriteClickHandler handler, View view) {
        clickHandler = handler;
        this.view = view;
    }

    @Override
    public final void onStarted() {
        int state = flowState + 13;
        flowSeed = state % 128;
        CampaignListController.access$5400(clickHandler.this$0).showProgress();
        int next = flowSeed + 121;
        flowState = next % 128;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The cast assumes the bean is a CampaignFavouriteOperationWithHeaderOutput; any other
        // type throws ClassCastException before progress is hidden.
        CampaignFavouriteOperationOutput responseData = ((CampaignFavouriteOperationWithHeaderOutput) baseOutputBean).getResponseData();
        if (responseData != null) {
            int state = flowSeed + 89;
            flowState = state % 128;
            if (state % 2 != 0) {
                // always throws NullPointerException
                ((BarcodeActionCallback) null).superHashCode();
            }
            // The event is logged only when the item is about to become a favourite, because the
            // check runs before the flip; it carries a single key/value pair, "CampaignID" and the
            // campaign id.
            if (!clickHandler.item.favourite) {
                List<String> arrayList = new ArrayList<>();
                arrayList.add("CampaignID");
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.add(clickHandler.campaign.getCampaignId());
                AdjustEventSender.logEvent("sjhbda", arrayList, arrayList2);
            }
            // The flip comes after the log check, so the branch further down sees the new state.
            clickHandler.item.favourite = !clickHandler.item.favourite;
            clickHandler.this$0.adapter.refresh();
            BonusApplication.setCampaignListChanged(true);
            BonusApplication.setFavouriteListChanged(true);
            Context context = CampaignListController.access$5400(clickHandler.this$0);
            String preferencesName = PreferenceConfig.preferencesName;
            // When PreferenceConfig.preferencesName is null, a fixed preferences name is used
            // instead; either way LastCampaignCallTime is overwritten with 0.
            SharedPreferences.Editor editor = (preferencesName != null ? context.getSharedPreferences(preferencesName, 0)
                    : context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)).edit()
                    .putLong("LastCampaignCallTime", 0L);
            // apply writes asynchronously and needs API 9 or later; commit is used on older
            // devices and writes synchronously.
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            } else {
                editor.commit();
            }
            CampaignsActivity.getInstance().reloadCampaigns();
            if (clickHandler.item.favourite) {
                // A null code becomes empty and any other code is trimmed, so surrounding
                // whitespace never affects the comparisons below.
                String messengerWarningCode = responseData.getMessengerWarningCode();
                if (messengerWarningCode == null) {
                    messengerWarningCode = "";
                } else {
                    messengerWarningCode = messengerWarningCode.trim();
                }
                Object[] decoded = new Object[1];
                // The length argument is 1 minus the long-press timeout shifted right by 16; for a
                // timeout of 500 ms the shift gives 0, so one character of the two-char block is
                // kept.
                decode(new char[]{'\uaf04', '\uf7c9'}, 1 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
                // Both access$5200 and access$4300 run when the code equals the decoded string or
                // equals "B"; any other code does nothing more.
                if (!((String) decoded[0]).intern().equals(messengerWarningCode)) {
                    int codeState = flowState + 85;
                    flowSeed = codeState % 128;
                    if ("B".equals(messengerWarningCode)) {
                        CampaignListController.access$5200(clickHandler.this$0, view);
                        CampaignListController.access$4300(clickHandler.this$0, clickHandler.item, messengerWarningCode);
                    }
                } else {
                    CampaignListController.access$5200(clickHandler.this$0, view);
                    CampaignListController.access$4300(clickHandler.this$0, clickHandler.item, messengerWarningCode);
                }
            } else {
                // Removing a favourite clears the selected, checked and expanded flags, then
                // refreshes the list a second time.
                BarcodeItemHolder item = clickHandler.item;
                item.selected = false;
                item.checked = false;
                item.expanded = false;
                clickHandler.this$0.adapter.refresh();
                int resetState = flowSeed + 5;
                flowState = resetState % 128;
            }
        }
        if (CampaignListController.access$4400(clickHandler.this$0) != null) {
            CampaignListController.access$4400(clickHandler.this$0);
            BarcodeItemHolder item = clickHandler.item;
        }
        // Progress is hidden even when responseData is null.
        CampaignListController.access$5400(clickHandler.this$0).hideProgress();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // The parity of the counter picks the second argument of showError; for example, flowSeed
        // 1 gives 96, which is even, so false is passed, while an odd value passes true.
        int state = flowSeed + 95;
        flowState = state % 128;
        if (state % 2 == 0) {
            CampaignListController.access$5400(clickHandler.this$0).showError(errorOutput, false);
            CampaignListController.access$5400(clickHandler.this$0).hideProgress();
            return;
        }
        CampaignListController.access$5400(clickHandler.this$0).showError(errorOutput, true);
        CampaignListController.access$5400(clickHandler.this$0).hideProgress();
    }

    @Override
    public final void onCanceled() {
        int state = flowState + 115;
        flowSeed = state % 128;
        CampaignListController.access$5400(clickHandler.this$0).hideProgress();
        int next = flowSeed + 57;
        flowState = next % 128;
        if (next % 2 != 0) {
            // always throws ArithmeticException
            int quotient = 5 / 0;
        }
    }

    /**
     * Decodes data two chars at a time into out[0]; data must have an even length or reading
     * data[index + 1] goes past the end, and length must not exceed data.length.
     * DecoderState.index is shared static state, so the lock keeps concurrent decodes from
     * interleaving.
     */
    private static void decode(char[] data, int length, Object[] out) {
        String s;
        synchronized (DecoderState.lock) {
            char[] result = new char[data.length];
            DecoderState.index = 0;
            char[] block = new char[2];
            while (DecoderState.index < data.length) {
                block[0] = data[DecoderState.index];
                block[1] = data[DecoderState.index + 1];
                // sum starts at 58224 and drops by 40503 each round, to 17721 after the first.
                // Because + binds tighter than ^, each update is (b + sum) ^ ((b << 4) + key) ^
                // ((b >>> 5) + key), and the compound -= narrows the result back to char, wrapping
                // it modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                result[DecoderState.index] = block[0];
                result[DecoderState.index + 1] = block[1];
                DecoderState.index += 2;
            }
            // Only the first length chars of the decoded buffer are kept.
            s = new String(result, 0, length);
        }
        out[0] = s;
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

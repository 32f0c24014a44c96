/*
 * Reacts to the server's answer for adding or removing one campaign row as a favourite. onStarted
 * shows progress. onReceived flips the row's favourite flag, refreshes the adapter and the
 * campaigns screen, and zeroes LastCampaignCallTime. It then either clears the row's messenger
 * state or, for two warning codes, loads the merchant list through ParameterCache with a
 * CampaignListAdapter$MerchantParameterCallback. onReceived, onErrorOccured and onCanceled each
 * hide progress. decode builds one of the two codes that onReceived compares against.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationOutput;
import com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;
import o.PreferenceConfig;
import core.ServiceClient;
import o.ParameterCache;

final class CampaignListAdapter$FavouriteHandler$FavouriteOperationCallback implements ServiceClient.Listener {
    // Counters driving the obfuscated branches below.
    private static int nextIndex;
    private static int index = 1;
    public static int[] keys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Handler for the tapped row; the reply handlers read and change its item, campaign and this$0
     * adapter.
     */
    final CampaignListAdapter.FavouriteHandler owner;
    /**
     * The tapped view, stored as the adapter's anchorView when the merchant list is requested.
     */
    final View view;

    CampaignListAdapter$FavouriteHandler$FavouriteOperationCallback(CampaignListAdapter.FavouriteHandler favouriteHandler, View view) {
        this.owner = favouriteHandler;
        this.view = view;
    }

    @Override
    public final void onStarted() {
        int counter = index + 107;
        nextIndex = counter % 128;
        if (counter % 2 == 0) {
            this.owner.this$0.activity.showProgress();
        } else {
            this.owner.this$0.activity.showProgress();
            int length = ((Object[]) null).length;
        }
        int counter2 = index + 69;
        nextIndex = counter2 % 128;
        int parity = counter2 % 2;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The cast assumes the favourite-operation response type. A null responseData skips every
        // update but still notifies favouriteListener and hides progress.
        CampaignFavouriteOperationOutput responseData = ((CampaignFavouriteOperationWithHeaderOutput) baseOutputBean).getResponseData();
        if (responseData != null) {
            int counter = nextIndex + 111;
            index = counter % 128;
            // item.favourite is read here before it is toggled below, so leaving the block when it
            // is already true skips the log.
            logEvent:
            {
                if (counter % 2 == 0) {
                    boolean favourite = this.owner.item.favourite;
                    int trap = 81 / 0;
                    if (favourite) {
                        break logEvent;
                    }
                } else if (this.owner.item.favourite) {
                    break logEvent;
                }
                // Logged only when the campaign is being added to favourites.
                List<String> names = new ArrayList<>();
                names.add("CampaignID");
                List<String> values = new ArrayList<>();
                values.add(this.owner.campaign.getCampaignId());
                EventLogger.log("sjhbda", names, values);
            }
            // The flag flips only once a reply body has arrived, not when the request starts.
            this.owner.item.favourite = !this.owner.item.favourite;
            this.owner.this$0.notifyDataSetChanged();
            BonusApplication.setFavouritesUpdated(true);
            BonusApplication.setCampaignsUpdated(true);
            Context context = this.owner.this$0.activity;
            // A null PreferenceConfig.preferencesName falls back to the fixed preference file name.
            String fileName = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            if ((fileName == null ? 0 : 1) != 0) {
                sharedPreferences = context.getSharedPreferences(fileName, 0);
            } else {
                int counter2 = nextIndex + 65;
                index = counter2 % 128;
                int parity = counter2 % 2;
                sharedPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            // Writes 0 for LastCampaignCallTime, replacing any stored time of the last campaign
            // call.
            SharedPreferences.Editor editor = sharedPreferences.edit().putLong("LastCampaignCallTime", 0L);
            // apply writes asynchronously and exists only from API 9 on; older versions use the
            // synchronous commit instead.
            if ((Build.VERSION.SDK_INT >= 9 ? 1 : 0) != 1) {
                editor.commit();
            } else {
                editor.apply();
            }
            CampaignsActivity.getInstance().refresh();
            // An item that is no longer a favourite loses its messenger state: expanded, selected
            // and visible are all cleared and the list is redrawn a second time.
            if ((this.owner.item.favourite ? 1 : 0) != 1) {
                this.owner.item.messengerExpanded = false;
                this.owner.item.messengerSelected = false;
                this.owner.item.messengerVisible = false;
                this.owner.this$0.notifyDataSetChanged();
            } else {
                // A null warning code becomes the empty string. That matches neither comparison
                // below, because the decoded code is one character long, so no merchant list is
                // loaded.
                String messengerWarningCode = responseData.getMessengerWarningCode();
                String warningCode;
                if ((messengerWarningCode == null ? '/' : 6) != '/') {
                    warningCode = messengerWarningCode.trim();
                } else {
                    int counter2 = nextIndex + 63;
                    index = counter2 % 128;
                    int parity = counter2 % 2;
                    warningCode = "";
                }
                Object[] objArr = new Object[1];
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the length is 1 and only the first of
                // the four decoded characters is kept.
                decode(new int[]{1563937473, 382924810}, 1 - Gravity.getAbsoluteGravity(0, 0), objArr);
                // The merchant list is fetched only for the decoded one-character code or "B". The
                // code is passed on so the merchant callback can pick between its messenger-text
                // path and its limit-request path.
                if (((String) objArr[0]).intern().equals(warningCode) || "B".equals(warningCode)) {
                    // Stores the tapped view on the adapter before the asynchronous load begins.
                    this.owner.this$0.anchorView = this.view;
                    CampaignListAdapter adapter = this.owner.this$0;
                    CampaignItem campaignItem = this.owner.item;
                    ParameterCache.load("merchantList", adapter.activity.getScreenCode(),
                            new CampaignListAdapter$MerchantParameterCallback(adapter, campaignItem, warningCode));
                }
            }
        }
        // The listener is optional. When set, it receives the item after any toggle, or unchanged
        // when the reply had no body.
        if (this.owner.this$0.favouriteListener != null) {
            this.owner.this$0.favouriteListener.onFavouriteChanged(this.owner.item);
        }
        this.owner.this$0.activity.hideProgress();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        int counter = index + 103;
        nextIndex = counter % 128;
        int parity = counter % 2;
        // Shows the server error, then removes the progress indicator started in onStarted.
        this.owner.this$0.activity.showError(errorOutput, false);
        this.owner.this$0.activity.hideProgress();
        int counter2 = index + 115;
        nextIndex = counter2 % 128;
        if ((counter2 % 2 != 0 ? 72 : 69) != 72) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onCanceled() {
        int counter = nextIndex + 55;
        index = counter % 128;
        if ((counter % 2 == 0 ? 50 : 12) != 50) {
            // Cancellation only removes the progress indicator; the item's favourite flag stays as
            // it was.
            this.owner.this$0.activity.hideProgress();
        } else {
            this.owner.this$0.activity.hideProgress();
            int trap = 9 / 0;
        }
    }

    // Decodes an encrypted string with the 16-round block cipher keyed by keys.
    private static void decode(int[] encoded, int length, Object[] result) {
        // Decoding works on StringCipher's shared static index, left and right, so the whole run
        // holds DecoderState.lock.
        synchronized (DecoderState.lock) {
            char[] chars = new char[4];
            // Each int yields two chars, so output is twice encoded.length. encoded needs an even
            // length because every step reads index and index + 1.
            char[] output = new char[(encoded.length * 2)];
            // Cloned so the reverseKeys calls below act on a local copy, not on the static keys
            // field.
            int[] keys = ((int[]) CampaignListAdapter$FavouriteHandler$FavouriteOperationCallback.keys.clone());
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each int is split into its high and low 16 bits; for example, 0x00120034 gives
                // chars 0x0012 and 0x0034.
                chars[0] = (char) (encoded[DecoderState.index] >> 16);
                chars[1] = (char) encoded[DecoderState.index];
                chars[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                chars[3] = (char) encoded[DecoderState.index + 1];
                // The char pairs are recombined into two 32-bit halves, so 0x0012 and 0x0034
                // rebuild 0x00120034.
                DecoderState.left = chars[1] + (chars[0] << 16);
                DecoderState.right = chars[3] + (chars[2] << 16);
                DecoderState.reverseKeys(keys);
                int i = 0;
                while (i < 16) {
                    // Each round XORs a key into left, mixes round(left) into right, then swaps
                    // the two halves.
                    DecoderState.left ^= keys[i];
                    DecoderState.right = (DecoderState.round(DecoderState.left) ^ DecoderState.right);
                    int temp = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = temp;
                    i++;
                }
                // Swapping back undoes the last round's swap before keys[16] goes into right and
                // keys[17] into left.
                int Tmp = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = Tmp;
                DecoderState.right = Tmp ^ keys[16];
                DecoderState.left ^= keys[17];
                // Each half is split back into two chars, high half first.
                chars[0] = (char) (DecoderState.left >>> 16);
                chars[1] = (char) DecoderState.left;
                chars[2] = (char) (DecoderState.right >>> 16);
                chars[3] = (char) DecoderState.right;
                // The second reverseKeys call pairs with the one made before the rounds of this
                // block.
                DecoderState.reverseKeys(keys);
                output[DecoderState.index * 2] = chars[0];
                output[(DecoderState.index * 2) + 1] = chars[1];
                output[(DecoderState.index * 2) + 2] = chars[2];
                output[(DecoderState.index * 2) + 3] = chars[3];
                // index moves by two ints, which is four output chars, matching the index * 2
                // offsets.
                DecoderState.index += 2;
            }
            // Only the first length chars become the string; with length 1, the other three
            // decoded chars are dropped.
            result[0] = new String(output, 0, length);
        }
    }
}

/*
 * Callback for a merchant parameter list request tied to one list item and a messenger code. It
 * looks for the parameter whose code equals the item merchant's firm id, numerically. If the code
 * matches a decoded string, it fills the item's messenger description and refreshes the list. If
 * the code is "B", it passes the parameter's explanation text to access$5600. Beans of any other
 * type only reach GBApplication.isLogEnabled(). Like the favourite callback, it advances the
 * static counters flowState and flowSeed modulo 128.
 */
package o;

import android.text.TextUtils;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.math.BigDecimal;
import common.DecoderState;

final class BarcodeMerchantHandler implements ParameterCache.BeanCallback {
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Eighteen key words: decode uses key[0] to key[15] one per round, and key[16] and key[17]
     * after the last round. decode works on a clone, so nothing reverseKeys does to its argument
     * reaches this field.
     */
    public static int[] cipherKey = {-651934803, 342892582, 1142948252, 1106113291, 260333936, 1678599764,
            -1035135677, -639849102, -103958800, 2116747134, -837205402, -1592658671, -451124170, -379047075, 823733627,
            -2074388807, 1595199845, -170438582};
    final CampaignListController barcodeAction;
    final BarcodeItemHolder previousToast;
    final String messengerCode;

    BarcodeMerchantHandler(CampaignListController action, BarcodeItemHolder item, String code) {
        barcodeAction = action;
        previousToast = item;
        messengerCode = code;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof MerchantParameterListWithHeaderOutput) {
            MerchantParameterListOutput responseData = ((MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData();
            // Nothing happens unless the response data, a non-empty parameter list, the item and
            // its merchant are all present.
            if (responseData != null && responseData.getParameterList() != null && responseData.getParameterList().size() > 0 && previousToast != null && previousToast.merchant != null) {
                int state = flowSeed + 81;
                flowState = state % 128;
                if (state % 2 != 0) {
                    int compare = previousToast.merchant.getFirmId().compareTo(BigDecimal.ZERO);
                    // always throws NullPointerException
                    ((BarcodeMerchantHandler) null).superHashCode();
                    if (compare == 0) {
                        return;
                    }
                } else if (previousToast.merchant.getFirmId().compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
                BigDecimal firmId = previousToast.merchant.getFirmId();
                for (MerchantParameterOutput next : responseData.getParameterList()) {
                    // new BigDecimal throws NumberFormatException for a non-numeric code.
                    // BigDecimal.equals also compares scale, so firm id 12 matches a code of "12"
                    // but not "12.0".
                    if (firmId.equals(new BigDecimal(next.getParameterCode()))) {
                        int matchState = flowSeed + 55;
                        flowState = matchState % 128;
                        Object[] decoded = new Object[1];
                        // Searching an empty string finds nothing and returns -1, so the negated
                        // value is a length of 1.
                        decode(new int[]{1625013281, 1098722157}, -TextUtils.indexOf("", '0', 0, 0), decoded);
                        // Only the first matching parameter is used: this branch and the "B"
                        // branch both return. The description resource is filled with the
                        // parameter's explanation text, stored on the item and shown after the
                        // refresh.
                        if (((String) decoded[0]).intern().equals(messengerCode)) {
                            int descriptionState = flowSeed + 101;
                            flowState = descriptionState % 128;
                            String description = VMMoreMenu.fillPlaceholders(CampaignListController.access$5400(barcodeAction).getString(R.string.campaign_messenger_desctext), next.getParameterExplText());
                            previousToast.messengerDescription = description;
                            barcodeAction.adapter.refresh();
                            CampaignListController.access$4200(barcodeAction, previousToast, 1);
                            return;
                        } else if ("B".equals(messengerCode)) {
                            CampaignListController.access$5600(barcodeAction, previousToast, next.getParameterExplText());
                            int exitState = flowSeed + 65;
                            flowState = exitState % 128;
                            if (exitState % 2 != 0) {
                                // always throws NullPointerException
                                int length = ((Object[]) null).length;
                            }
                            return;
                        }
                    }
                }
            }
        } else {
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Each pair of ints becomes four chars, so the buffer is twice data.length; data must have an
     * even length, and only the first length chars are returned.
     */
    private static void decode(int[] data, int length, Object[] out) {
        String s;
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] key = (int[]) cipherKey.clone();
            DecoderState.index = 0;
            while (DecoderState.index < data.length) {
                block[0] = (char) (data[DecoderState.index] >> 16);
                block[1] = (char) data[DecoderState.index];
                block[2] = (char) (data[DecoderState.index + 1] >> 16);
                block[3] = (char) data[DecoderState.index + 1];
                // The two 32-bit halves are rebuilt from high and low chars before the rounds run
                // on them.
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                // reverseKeys runs on the same clone before and after each block's rounds.
                DecoderState.reverseKeys(key);
                // Each round XORs key[round] into left, mixes DecoderState.round(left) into right,
                // then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= key[round])
                            ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // This final swap cancels the swap from the sixteenth round, before key[16] and
                // key[17] are XORed into the halves.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ key[16];
                DecoderState.left ^= key[17];
                // The halves are split back into chars, high half first, in the same order as they
                // were read.
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(key);
                result[DecoderState.index << 1] = block[0];
                result[(DecoderState.index << 1) + 1] = block[1];
                result[(DecoderState.index << 1) + 2] = block[2];
                result[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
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

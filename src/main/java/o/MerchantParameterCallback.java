/*
 * Handles a merchant parameter list response for a campaign click: it finds the parameter whose
 * code equals the clicked merchant's firm ID and, depending on the option string, either fills a
 * messenger description into the click and passes it on, or hands the parameter's explanation text
 * to the handler. The string that option is compared against is rebuilt at run time by decode from
 * sEncodedChars and an int key array, under a shared lock. Any other response type goes to
 * GBApplication.handleInvalidResponse.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import java.math.BigDecimal;
import common.DecoderState;

final class MerchantParameterCallback implements ParameterCache.BeanCallback {

    MerchantParameterCallback(CampaignActionHandler service, CampaignActionItem clickInfo, String option) {
        this.service = service;
        this.clickInfo = clickInfo;
        this.option = option;
    }

    final CampaignActionHandler service;
    final CampaignActionItem clickInfo;
    final String option;

    @Override
    public final void accept(BaseOutputBean bean) {
        if ((bean instanceof com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput)) {
            MerchantParameterListOutput output = ((com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput) bean).getResponseData();
            if (output != null) {
                if (!(output.getParameterList() != null)) return;
                if (output.getParameterList().size() > 0) {
                    // A null response, a null or empty list, a missing click or merchant, or a
                    // firm ID of zero all end without any call; compareTo is used so that 0 and
                    // 0.00 both count as zero.
                    if (clickInfo != null && clickInfo.merchant != null && clickInfo.merchant.getFirmId().compareTo(BigDecimal.ZERO) != 0) {
                        BigDecimal firmIdAsBigDecimal = clickInfo.merchant.getFirmId();
                        for (com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput merchantParam : output.getParameterList()) {
                            // new BigDecimal throws NumberFormatException for a code that is not a
                            // number, and equals also compares scale, so a code of 5.0 does not
                            // match a firm ID of 5.
                            if (firmIdAsBigDecimal.equals(new BigDecimal(merchantParam.getParameterCode()))) {
                                Object[] decoded = new Object[1];
                                decode(new int[]{0, 1, 105, 0}, new byte[]{0}, true, decoded);
                                // When option equals the decoded string, the messenger text is
                                // filled in and the click forwarded with 1; otherwise only B
                                // forwards the explanation text. Any other option acts on nothing,
                                // so the loop goes on to later parameters with the same code; a
                                // null option reaches neither branch.
                                if (!((String) decoded[0]).intern().equals(option)) {
                                    if ("B".equals(option)) {
                                        CampaignActionHandler.access$4900(service, clickInfo, merchantParam.getParameterExplText());
                                        return;
                                    }
                                } else {
                                    // The explanation text is filled into the placeholders of the
                                    // campaign_messenger_desctext string and stored on the click,
                                    // which is then passed to access$4800.
                                    String msgText = VMMoreMenu.fillPlaceholders(CampaignActionHandler.access$4300(service)
                                            .getString(com.solrotro.bonusapp.R.string.campaign_messenger_desctext), merchantParam.getParameterExplText());
                                    clickInfo.messageText = msgText;
                                    CampaignActionHandler.access$4800(service, clickInfo, 1);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The response is not a merchant parameter list
            com.solrotro.bonusapp.base.application.GBApplication.handleInvalidResponse();
        }
    }

    public static char[] sEncodedChars = {'U'};

    // Builds a string from a slice of sEncodedChars and stores it in result[0]
    private static void decode(int[] keys, byte[] operations, boolean tempReverse, Object[] result) {
        final int START_INDEX = 0;
        final int LENGTH = 1;
        final int VERSION = 2;
        final int SEED = 3;

        char[] cArr;
        // DecoderState.index is a shared static loop counter. Without the lock, two decodes
        // at once would corrupt each other's loops.
        synchronized (DecoderState.lock) {
            int start = keys[START_INDEX];
            int length = keys[LENGTH];
            int versionCode = keys[VERSION];
            int seed = keys[SEED];
            char[] temp = sEncodedChars;
            cArr = new char[length];

            // Throws if start plus length runs past the end of sEncodedChars.
            System.arraycopy(temp, start, cArr, 0, cArr.length);
            if (operations != null) {
                char[] transformed = new char[length];
                DecoderState.index = 0;
                char prev = 0;
                while (DecoderState.index < length) {
                    if (operations[DecoderState.index] == 1) {
                        // Each output char is twice the input char, plus one when its operation is
                        // 1, minus the previous output char, truncated to 16 bits.
                        transformed[DecoderState.index] = (char) ((cArr[DecoderState.index] << 1) + 1 - prev);
                    } else {
                        transformed[DecoderState.index] = (char) ((cArr[DecoderState.index] << 1) - prev);
                    }
                    prev = transformed[DecoderState.index];
                    DecoderState.index++;
                }
                cArr = transformed;
            }
            if (seed > 0) {
                char[] rotated = new char[length];
                // Rotates left by seed: the first seed chars move to the end and the rest shift to
                // the front.
                System.arraycopy(cArr, LENGTH - LENGTH, rotated, LENGTH - LENGTH, length);
                int shiftSize = length - seed;
                System.arraycopy(rotated, LENGTH - LENGTH, cArr, shiftSize, seed);
                System.arraycopy(rotated, seed, cArr, versionCode - versionCode, shiftSize);
            }
            if (tempReverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    // endIndex walks from length - 1 down to 0.
                    int endIndex = length - DecoderState.index - LENGTH;
                    reversed[DecoderState.index] = cArr[endIndex];
                    DecoderState.index++;
                }
                cArr = reversed;
            }
            if (versionCode > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    int rawValue = cArr[DecoderState.index];
                    // keys[VERSION] is the same value as versionCode; each char is lowered by it,
                    // wrapping within the char range.
                    cArr[DecoderState.index] = (char) (rawValue - keys[VERSION]);
                    DecoderState.index++;
                }
            }
        }
        result[0] = new String(cArr);
    }
}

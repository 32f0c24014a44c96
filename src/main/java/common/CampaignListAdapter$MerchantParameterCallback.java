package common;

import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import o.ParameterCache;
import o.VMMoreMenu;

final class CampaignListAdapter$MerchantParameterCallback implements ParameterCache.BeanCallback {
    // Counters driving the obfuscated branches below.
    private static int nextCounter = 1;
    private static int lastCounter;
    public static int[] keys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    final CampaignListAdapter message;
    final CampaignItem item;
    final String type;

    CampaignListAdapter$MerchantParameterCallback(CampaignListAdapter message, CampaignItem campaignItem, String type) {
        this.message = message;
        this.item = campaignItem;
        this.type = type;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        if ((baseOutputBean instanceof MerchantParameterListWithHeaderOutput ? 'V' : 14) != '\u000e') {
            int counter = lastCounter + 29;
            nextCounter = counter % 128;
            MerchantParameterListOutput responseData;
            if (counter % 2 == 0) {
                responseData = ((MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData();
                ((CampaignListAdapter$MerchantParameterCallback) null).superHashCode();
                if (responseData == null) {
                    return;
                }
            } else {
                responseData = ((MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData();
                if ((responseData != null ? 51 : 52) != 51) {
                    return;
                }
            }
            int counter2 = nextCounter + 51;
            lastCounter = counter2 % 128;
            if ((counter2 % 2 != 0 ? 1 : 0) != 0) {
                ArrayList<MerchantParameterOutput> parameterList = responseData.getParameterList();
                int trap = 24 / 0;
                if (parameterList == null) {
                    return;
                }
            } else if (responseData.getParameterList() == null) {
                return;
            }
            if (responseData.getParameterList().size() > 0) {
                int counter3 = nextCounter + 95;
                lastCounter = counter3 % 128;
                CampaignItem currentItem;
                if ((counter3 % 2 != 0 ? '@' : 26) != '@') {
                    currentItem = this.item;
                    if (currentItem == null) {
                        return;
                    }
                } else {
                    currentItem = this.item;
                    ((CampaignListAdapter$MerchantParameterCallback) null).superHashCode();
                    if (currentItem == null) {
                        return;
                    }
                }
                if (currentItem.firm != null && this.item.firm.getFirmId().compareTo(BigDecimal.ZERO) != 0) {
                    BigDecimal firmId = this.item.firm.getFirmId();
                    for (MerchantParameterOutput merchantParameterOutput : responseData.getParameterList()) {
                        if (firmId.equals(new BigDecimal(merchantParameterOutput.getParameterCode()))) {
                            int counter4 = lastCounter + 9;
                            nextCounter = counter4 % 128;
                            int parity = counter4 % 2;
                            Object[] objArr = new Object[1];
                            decode(new int[]{2114535969, -488388068}, 1 - (ViewConfiguration.getScrollBarSize() >> 8), objArr);
                            if (((String) objArr[0]).intern().equals(this.type)) {
                                this.item.messengerText = VMMoreMenu.fillPlaceholders(this.message.activity.getString(R.string.campaign_messenger_desctext), merchantParameterOutput.getParameterExplText());
                                this.message.notifyDataSetChanged();
                                CampaignListAdapter.access$4000(this.message, this.item, 1);
                                return;
                            }
                            if ("B".equals(this.type)) {
                                CampaignListAdapter adapter = this.message;
                                CampaignItem campaignItem = this.item;
                                String parameterExplText = merchantParameterOutput.getParameterExplText();
                                ResponseSpec definition = ResponseSpecRegistry.getSpec(91);
                                BaseBonusActivity activity = adapter.activity;
                                ServiceClient serviceCall = new ServiceClient(definition, activity.getScreenCode());
                                ParameterListInput input = new ParameterListInput();
                                input.setGroupNameText("MAX_MESSENGER_LIMIT");
                                input.setParameterCode("");
                                ParameterListWithHeaderInput headerInput = new ParameterListWithHeaderInput();
                                headerInput.setRequestData(input);
                                serviceCall.listener = new CampaignListAdapter$MessengerLimitCallback(adapter, parameterExplText, campaignItem);
                                serviceCall.execute(headerInput, false);
                                int counter5 = lastCounter + 109;
                                nextCounter = counter5 % 128;
                                int parity2 = counter5 % 2;
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            GBApplication.isLogEnabled();
        }
    }

    // Decodes an encrypted string with the 16-round block cipher keyed by keys.
    private static void decode(int[] encoded, int length, Object[] result) {
        synchronized (DecoderState.lock) {
            char[] chars = new char[4];
            char[] output = new char[(encoded.length * 2)];
            int[] keys = ((int[]) CampaignListAdapter$MerchantParameterCallback.keys.clone());
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                chars[0] = (char) (encoded[DecoderState.index] >> 16);
                chars[1] = (char) encoded[DecoderState.index];
                chars[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                chars[3] = (char) encoded[DecoderState.index + 1];
                DecoderState.left = chars[1] + (chars[0] << 16);
                DecoderState.right = chars[3] + (chars[2] << 16);
                DecoderState.reverseKeys(keys);
                int op = 0;
                while (op < 16) {
                    DecoderState.left ^= keys[op];
                    DecoderState.right = (DecoderState.round(DecoderState.left) ^ DecoderState.right);
                    int temp = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = temp;
                    op++;
                }
                int Tmp = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = Tmp;
                DecoderState.right = Tmp ^ keys[16];
                DecoderState.left ^= keys[17];
                chars[0] = (char) (DecoderState.left >>> 16);
                chars[1] = (char) DecoderState.left;
                chars[2] = (char) (DecoderState.right >>> 16);
                chars[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(keys);
                output[DecoderState.index * 2] = chars[0];
                output[(DecoderState.index * 2) + 1] = chars[1];
                output[(DecoderState.index * 2) + 2] = chars[2];
                output[(DecoderState.index * 2) + 3] = chars[3];
                DecoderState.index += 2;
            }
            result[0] = new String(output, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

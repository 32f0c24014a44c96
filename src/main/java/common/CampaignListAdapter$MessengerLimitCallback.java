/*
 * Handles the reply to the MAX_MESSENGER_LIMIT parameter request that
 * CampaignListAdapter$MerchantParameterCallback sends for warning code "B". onReceived builds the
 * row's messenger text from the first parameter value and from limit, refreshes the list and calls
 * access$4000 with 2. onStarted shows progress, and onReceived, onErrorOccured and onCanceled each
 * hide it.
 */
package common;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.ArrayList;
import core.ServiceClient;

final class CampaignListAdapter$MessengerLimitCallback implements ServiceClient.Listener {
    /**
     * Explanation text of the matching merchant parameter, shown in bold as the second figure.
     */
    final String limit;
    final CampaignListAdapter message;
    final CampaignItem item;

    CampaignListAdapter$MessengerLimitCallback(CampaignListAdapter message, String limit, CampaignItem campaignItem) {
        this.message = message;
        this.limit = limit;
        this.item = campaignItem;
    }

    @Override
    public final void onStarted() {
        this.message.activity.showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            ArrayList parameterList;
            ParameterListOutput responseData = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData();
            if (responseData != null) {
                parameterList = responseData.getParameterList();
            } else {
                parameterList = null;
            }
            // A missing or empty list leaves the item untouched; the method then only hides
            // progress.
            if (!(parameterList == null || responseData.getParameterList().size() <= 0)) {
                StringBuilder stringBuilder;
                try {
                    // Only the first parameter is used. A non-numeric value throws
                    // NumberFormatException, which is caught below, so no text is set and
                    // access$4000 is not called.
                    int parseInt = Integer.parseInt(((ParameterOutput) responseData.getParameterList().get(0)).getParameterValue());
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(this.message.activity.getString(R.string.campaign_messenger_faildefinitiondesc1));
                    // The result reads desc1 <b>N</b> desc2 <b>limit</b> desc3; for example, a
                    // value of "3" and a limit of "10" give desc1 <b>3</b> desc2 <b>10</b> desc3.
                    stringBuilder.append(" <b>");
                    stringBuilder.append(parseInt);
                    stringBuilder.append("</b> ");
                    stringBuilder.append(this.message.activity.getString(R.string.campaign_messenger_faildefinitiondesc2));
                    stringBuilder.append(" <b>");
                    stringBuilder.append(this.limit);
                    stringBuilder.append("</b> ");
                    stringBuilder.append(this.message.activity.getString(R.string.campaign_messenger_faildefinitiondesc3));
                    this.item.messengerText = stringBuilder.toString();
                    this.message.notifyDataSetChanged();
                    CampaignListAdapter.access$4000(this.message, this.item, 2);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
        }
        // Reached on every path through the branch, including a caught parse failure.
        this.message.activity.hideProgress();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.message.activity.showError(errorOutput, false);
        this.message.activity.hideProgress();
    }

    @Override
    public final void onCanceled() {
        this.message.activity.hideProgress();
    }
}

package com.solrotro.bonusapp.utils.ark;

import com.rensatec.cellscore.web.activity.WebViewReaction;

import o.ActionParams;
import o.ChannelMessage2;
import o.MessagePayload;

/**
 * Both methods prefix the action name with "action-"; keep the prefix identical in both so one
 * action keeps one name.
 */
public abstract class GarantiCellsWebViewReaction extends WebViewReaction {

    protected final void sendAction(ActionParams actionParams, String additionalData) {
        super.IconCompatParcelizer(new ChannelMessage2(additionalData, new MessagePayload<>("action-" + actionParams.actionName), actionParams));
    }

    public final void dispatchAction(ActionParams actionParams,  String responseWebViewAdditionalData, Object object) {
        super.ResultReceiver(responseWebViewAdditionalData, "action-" + actionParams.actionName, object);
    }
}

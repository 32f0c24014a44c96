package com.solrotro.bonusapp.utils.ark;

import com.rensatec.cellscore.web.activity.WebViewReaction;

import internal.MessageKey;
import o.ActionParams;
import o.Channel2;
import o.ChannelMessage2;

/**
 * Both methods prefix the action name with "action-"; keep the prefix identical in both so one
 * action keeps one name.
 */
public abstract class GarantiCellsWebViewReaction extends WebViewReaction {

    protected final void sendAction(ActionParams actionParams, String additionalData) {
        super.dispatch(new ChannelMessage2(additionalData, new MessageKey<>("action-" + actionParams.actionName), actionParams));
    }

    public final void dispatchAction(ActionParams actionParams,  String responseWebViewAdditionalData, Object object) {
        super.publish(responseWebViewAdditionalData, "action-" + actionParams.actionName, object);
    }

    /**
     * Registers the channel under the component id, so that sendToChannel with the same id reaches
     * it; call it while the channels are defined.
     */
    protected final void registerChannel(Channel2 channel, String componentId) {
        channelManager.createChannel(channel);
        dispatch(new ChannelMessage2(componentId, new MessageKey<>(channel.name), channel));
    }

    /** Sends the value on a channel that registerChannel registered under the component id. */
    protected final void sendToChannel(Channel2 channel, String componentId, Object value) {
        publish(componentId, channel.name, value);
    }
}

package internal;

import android.app.Activity;

import com.rensatec.cellscore.web.activity.WebViewReaction;
import com.rensatec.cellscore.web.data.CellsMessage;

import o.ChannelEnvelope;
import shared.ActionFactory;

/**
 * Stand-in for the Cells web runtime's message reaction (the runtime is not served here): each
 * message that the page posts goes to the dispatcher, which runs the native action it names.
 */
public final class MessageHandler implements ChannelEnvelope.ActivityAction<ActionFactory, CellsMessage> {
    private final WebViewReaction reaction;

    public MessageHandler(WebViewReaction reaction) {
        this.reaction = reaction;
    }

    @Override
    public void run(Activity activity, ActionFactory dispatcher, CellsMessage message) {
        WebViewReaction.dispatchMessage(activity, dispatcher, message);
    }
}

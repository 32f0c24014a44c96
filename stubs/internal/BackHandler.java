package internal;

import android.app.Activity;

import com.rensatec.cellscore.web.activity.WebViewReaction;

import o.ChannelEnvelope;

/**
 * Stand-in for the Cells web runtime's back reaction (the runtime is not served here): a back
 * press in the web activity goes to the page through the web controller.
 */
public enum BackHandler implements ChannelEnvelope.ActivityAction<CellsWebController, Object> {
    INSTANCE;

    @Override
    public void run(Activity activity, CellsWebController controller, Object payload) {
        WebViewReaction.sendOnBack(controller);
    }
}

package internal;

import android.app.Activity;

import com.rensatec.cellscore.web.activity.WebViewReaction;

import o.ChannelEnvelope;

/**
 * Stand-in for the Cells web runtime's resume reaction (the runtime is not served here): when the
 * web activity resumes, the web controller tells the page.
 */
public enum ResumeHandler implements ChannelEnvelope.ActivityAction<CellsWebController, Object> {
    INSTANCE;

    @Override
    public void run(Activity activity, CellsWebController controller, Object payload) {
        WebViewReaction.sendOnResume(controller);
    }
}

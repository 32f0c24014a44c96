/*
 * Message handler that finishes the current activity on any cells message, ignoring the message
 * content and response callback.
 */
package o;

import android.app.Activity;

import com.rensatec.cellscore.web.data.CellsMessage;

final class FinishActivityListener implements CellsMessageHandler
{
    @Override
    public final void handle(final Activity activity, final CellsMessage cellsMessage, final ResponseCallback responseCallback) {
        activity.finish();
    }
}

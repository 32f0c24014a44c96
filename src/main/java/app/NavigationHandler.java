package app;

import android.app.Activity;

import com.rensatec.cellscore.web.data.CellsMessage;

/**
 * Opens a navigation target from an activity for a message; ActivityNavigator starts an activity.
 */
interface NavigationHandler {
    void navigate(Activity activity, CellsMessage cellsMessage, NavigationTarget target);
}

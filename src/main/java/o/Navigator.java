/*
 * Single-method contract taking the current activity, a CellsMessage state and a Route.
 */
package o;

import android.app.Activity;

public interface Navigator {
    void navigate(Activity activity, com.rensatec.cellscore.web.data.CellsMessage state, Route route);
}

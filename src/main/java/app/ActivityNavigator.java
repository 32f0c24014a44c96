/*
 * Starts the activity named by a Route, copying any Bundle stored under the message's "value"
 * param into the intent, then may close the caller. Subclasses choose through the two abstract
 * flags; finishing the whole affinity takes precedence over finishing only the caller.
 */
package app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import com.rensatec.cellscore.web.data.CellsMessage;
import o.Navigator;
import o.Route;

abstract class ActivityNavigator implements Navigator
{
	@Override
	public final void navigate(final Activity activity, final CellsMessage cellsMessage, final Route target) {
		if (target == null) {
			return;
		}
		final Intent intent = new Intent(activity, target.activity);
		final Bundle bundle = (Bundle)cellsMessage.params().get("value");
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		final int enterAnim = target.enterAnim;
		final int exitAnim = target.exitAnim;
		// Both ids zero means no custom transition, so the default animation is used.
		if (enterAnim == 0 && exitAnim == 0) {
			activity.startActivity(intent);
		}
		else {
			activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, enterAnim, exitAnim).toBundle());
		}
		if (this.shouldFinishAffinity()) {
			activity.finishAffinity();
		}
		else if (this.shouldFinish()) {
			activity.finish();
		}
	}
	
	abstract boolean shouldFinish();
	
	abstract boolean shouldFinishAffinity();
}

/*
 * Forwards a GTDialog result to IstanbulCardDetailActivity.onDeleteDialogResult with the bound
 * activity and the pressed button; the checked flag is dropped, and the activity is held strongly
 * for the listener's lifetime.
 */
package core;

import com.solrotro.bonusapp.activity.istanbulcard.detail.IstanbulCardDetailActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final  class IstanbulCardDialogListener implements GTDialog.OnDialogResultListener {

	public final IstanbulCardDetailActivity activity;

	@Override
	public final void onResult(int button, boolean checked) {
		IstanbulCardDetailActivity.onDeleteDialogResult(activity, button);
	}

	public IstanbulCardDialogListener(IstanbulCardDetailActivity activity) {
		this.activity = activity;
	}

}

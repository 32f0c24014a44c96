/*
 * Key listener for a checkbox dialog that closes it on the back key, first reporting the checkbox
 * state to the dialog's result listener if one is set.
 */
package app;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.solrotro.bonusapp.ui.dialog.GTDialogWithCheckBox;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
	public final GTDialogWithCheckBox dialog;
 
	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
		GTDialogWithCheckBox checkBoxDialog = this.dialog;
		// 4 is KEYCODE_BACK; other keys still return true, so they are consumed too.
		if (keyCode == 4) {
			if (checkBoxDialog.resultListener != null) {
				boolean cancelable = checkBoxDialog.cancelable;
				checkBoxDialog.resultListener.onResult(-2, checkBoxDialog.checkBox.isChecked());
			}
			checkBoxDialog.dismiss();
		}
		return true;
	}
    public DialogKeyListener(GTDialogWithCheckBox checkBoxDialog) {
		this.dialog = checkBoxDialog;
	}
}

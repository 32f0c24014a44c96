/*
 * Dialog result listener for TxnConfirmActivity that ignores both the result code and the flag.
 * When the activity's confirmData asks to finish, it reports the activity result and closes the
 * activity. Otherwise it starts the map screen without clearing the back stack.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class TxnConfirmListener implements GTDialog.OnDialogResultListener {
    public final TxnConfirmActivity activity;

    public TxnConfirmListener(TxnConfirmActivity txnConfirmActivity) {
        this.activity = txnConfirmActivity;
    }

    @Override
    public final void onResult(int i, boolean z) {
        TxnConfirmData confirmData = this.activity.confirmData;
        // Null confirmData goes the same way as shouldFinish being false, so the map screen opens.
        if (confirmData != null && confirmData.shouldFinish) {
            this.activity.onActivityResult();
            this.activity.finish();
            return;
        }
        ScreenStarter starter = MapActivity.getInstance();
        // clearStack is set to false before start(), so the existing screens stay below the map
        // screen.
        starter.clearStack = false;
        starter.start((Context) this.activity, (BaseInputBean) null);
    }
}

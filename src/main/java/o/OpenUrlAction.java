/*
 * Runnable that closes a dialog and then asks the host activity to open, through an ACTION_VIEW
 * intent, the URI parsed from the response's parameter value.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.solrotro.bonusapp.data.output.generic.singleparameter.SingleParameterWithHeaderOutput;
import kotlin.jvm.internal.Intrinsics;
import navigation.ActivityHolder;

public final class OpenUrlAction implements Runnable {
    public final Dialog dialog;
    public final SingleParameterWithHeaderOutput output;
    public final ActivityHolder host;

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        SingleParameterWithHeaderOutput output = this.output;
        ActivityHolder host = this.host;
        // Kotlin null checks on all three stored references; a null one throws
        // NullPointerException before the dialog is touched.
        Intrinsics.checkNotNullParameter(dialog, "");
        Intrinsics.checkNotNullParameter(output, "");
        Intrinsics.checkNotNullParameter(host, "");
        // Dismissing first means the dialog is already closed even if startActivity throws because
        // no activity handles the intent.
        dialog.dismiss();
        host.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(output.getResponseData().getParameterValue())));
    }

    public OpenUrlAction(Dialog dialog2, SingleParameterWithHeaderOutput singleParameterWithHeaderOutput, ActivityHolder activityHolder) {
        this.dialog = dialog2;
        this.output = singleParameterWithHeaderOutput;
        this.host = activityHolder;
    }
}

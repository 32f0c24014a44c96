/*
 * Reacts to a year chosen in the MTV debt payment year combobox. It marks the activity as having a
 * year, clears the combobox error state and hides the error text, then reports the chosen year as
 * an analytics event through VisilabsBridge.
 */
package common;

import android.view.View;
import com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity;
import com.solrotro.bonusapp.ui.widgetgb.YearSelectCombobox;

import java.util.HashMap;

public final class MtvBorrowYearListener implements YearSelectCombobox.OnValueSelectedListener {
    public final MtvPaymentsActivity activity;

    @Override
    public final void onValueSelected(String str) {
        this.activity.yearSelected = true;
        this.activity.views.yearSelect.setErroneous(false);
        this.activity.views.yearError.setVisibility(View.GONE);
        // Any exception while building or sending the event is swallowed, so a failed report never
        // undoes the UI updates above, which have already run.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.urun_action", "MTVBorcOdemeBorcYiliSecimi");
            hashMap.put("OM.urun_mtvborcodeme_secilenborcyili", str);
            VisilabsBridge.getInstance(this.activity).sendEvent("mobile_mtv_borcodeme", hashMap);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public MtvBorrowYearListener(MtvPaymentsActivity mtvPaymentsActivity) {
        this.activity = mtvPaymentsActivity;
    }
}

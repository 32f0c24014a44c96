/*
 * A single shared long-press handler that reports the press as handled only when
 * VirtualDebitAccountAmountInfoActivity.isFeatureEnabled() returns true; otherwise it returns
 * false.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.carddetails.VirtualDebitAccountAmountInfoActivity;

public final class AmountInfoLongClickListener implements View.OnLongClickListener {
    public static final AmountInfoLongClickListener INSTANCE = new AmountInfoLongClickListener();

    private AmountInfoLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return VirtualDebitAccountAmountInfoActivity.isFeatureEnabled();
    }
}

/*
 * Shared stateless long-click listener that hands every long click to
 * DigitalSlipActivity.handleLongClick and returns its result as the consumed flag.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.carddetails.DigitalSlipActivity;

public final class DigitalSlipLongClickListener implements View.OnLongClickListener {
    public static final DigitalSlipLongClickListener INSTANCE = new DigitalSlipLongClickListener();

    private DigitalSlipLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return DigitalSlipActivity.handleLongClick();
    }
}

/*
 * Focus listener that forwards only the focus flag to the card application activity; which view
 * changed is dropped, so the activity cannot tell fields apart through it.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

public final class UtilNetworking$IHttpsURLConnectionProvider implements View.OnFocusChangeListener {
    public final CardApplyActivity activity;

    public UtilNetworking$IHttpsURLConnectionProvider(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onInputFocusChanged(hasFocus);
    }
}

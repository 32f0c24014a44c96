/*
 * Forwards editor actions from a text field to a static handler on
 * IstanbulCardLoadBalanceActivity, passing the captured activity and the action id; the boolean it
 * returns tells the TextView whether the action was consumed.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadBalanceActivity;

public final class IstanbulEditorActionListener implements TextView.OnEditorActionListener {
    public final IstanbulCardLoadBalanceActivity activity;

    public IstanbulEditorActionListener(IstanbulCardLoadBalanceActivity istanbulCardLoadBalanceActivity) {
        this.activity = istanbulCardLoadBalanceActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The TextView and KeyEvent arguments are not passed on; only the action id reaches the
        // handler.
        return IstanbulCardLoadBalanceActivity.handleEditorAction(this.activity, actionId);
    }
}

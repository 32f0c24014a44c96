/*
 * Forwards a text view's editor action to a static handler on OtherBankCardUpdateFragment,
 * together with the fragment held here.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    public final OtherBankCardUpdateFragment target;

    public EditorActionForwarder(OtherBankCardUpdateFragment target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The TextView is not passed on, and the returned boolean tells the framework whether the
        // action was consumed.
        return OtherBankCardUpdateFragment.onEditorAction(this.target, actionId, keyEvent);
    }
}

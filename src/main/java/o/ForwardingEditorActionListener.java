/*
 * Passes each editor action's id and key event, together with the setOfferIdList given at
 * construction, to the static setOfferIdList.RemoteActionCompatParcelizer. Its result is returned
 * as the handled flag.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ForwardingEditorActionListener implements TextView.OnEditorActionListener {
    public final setOfferIdList offerIdList;

    public ForwardingEditorActionListener(setOfferIdList setofferidlist) {
        this.offerIdList = setofferidlist;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return setOfferIdList.RemoteActionCompatParcelizer(this.offerIdList, i, keyEvent);
    }
}

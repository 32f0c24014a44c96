package o;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    public final EditorActionHost target;

    public EditorActionForwarder(EditorActionHost target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The returned value tells the TextView whether the action was consumed.
        return EditorActionHost.handleEditorAction(this.target, actionId, keyEvent);
    }
}

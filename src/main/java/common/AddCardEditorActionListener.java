package common;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.istanbulcard.add.AddIstanbulCardActivity;

/**
 * The Istanbulkart add form's card name field: its editor actions go to the form.
 */
public final class AddCardEditorActionListener implements TextView.OnEditorActionListener {
    private final AddIstanbulCardActivity activity;

    public AddCardEditorActionListener(AddIstanbulCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return AddIstanbulCardActivity.handleEditorAction(this.activity, actionId);
    }
}

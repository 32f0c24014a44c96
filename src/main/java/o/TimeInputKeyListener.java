/*
 * Moves focus between the hour and minute chips of a Material time input, keeping TimeModel's
 * selection field in step. The editor's next action and a completed two-digit hour move to
 * minutes. Delete on an empty minute field returns to hours. selectField checks one chip, unchecks
 * the other and records the choice.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.TimeModel;

final class TimeInputKeyListener implements EditText.OnEditorActionListener, View.OnKeyListener {
    final ChipTextInputComboView hourField;
    final ChipTextInputComboView minuteField;
    /**
     * Set while onKey runs, so a nested call returns false without handling the key.
     */
    private boolean handlingKey = false;
    private final TimeModel timeModel;
    
    TimeInputKeyListener(ChipTextInputComboView hourField, ChipTextInputComboView minuteField, TimeModel timeModel) {
        this.hourField = hourField;
        this.minuteField = minuteField;
        this.timeModel = timeModel;
    }

    // 12 selects the minute field, 10 the hour field
    private void selectField(int selection) {
        this.minuteField.setChecked(selection == 12);
        this.hourField.setChecked(selection == 10);
        // onKey reads this field back to tell whether the minute field or the hour field is
        // active.
        this.timeModel.addContentView = selection;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // IME "next" action moves to the minute field
        boolean isNext = actionId == 5;
        if (isNext) {
            this.selectField(12);
        }
        // Only the next action is consumed. Any other action returns false and is left to default
        // handling.
        return isNext;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        if (this.handlingKey) {
            return false;
        }
        this.handlingKey = true;
        EditText editText = (EditText)v;
        // In minute mode, 67 is KEYCODE_DEL and action 0 is ACTION_DOWN, so going back reacts on
        // key press, while moving forward reacts on key release.
        if ((this.timeModel.addContentView == 12)) {
            // Delete pressed on an empty minute field goes back to the hour field
            boolean backToHour = (keyCode == 67 && keyEvent.getAction() == 0 && TextUtils.isEmpty((CharSequence)editText.getText()));
            if (backToHour) {
                handled = true;
                this.selectField(10);
            }
        }
		else {
				Editable text = editText.getText();
				// A second digit typed into the hour field moves on to the minute field
				if (text != null) {
				    // Codes 7 to 16 are KEYCODE_0 to KEYCODE_9, and action 1 is ACTION_UP. For
				    // example, typing 1 then 4 leaves text "14" with the cursor at 2, so releasing
				    // the 4 selects minutes.
				    handled = (keyCode >= 7 && keyCode <= 16 && keyEvent.getAction() == 1 && editText.getSelectionStart() == 2 && text.length() == 2);
				} 
				if (handled) {
				   this.selectField(12);
				}
			}
        // Cleared before returning, so the next key event is processed.
        this.handlingKey = false;
        return handled;     
    }
}

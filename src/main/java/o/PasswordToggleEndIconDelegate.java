/*
 * Makes a TextInputLayout's end icon a checkable toggle that shows or masks the text of its
 * EditText. The checked state means the text is visible, that is, not under
 * PasswordTransformationMethod. A text watcher and an attach listener keep that state in step with
 * the field, while the click handler flips the transformation. initialize installs the icon, click
 * handler and listeners. An end-icon change reported with code 1 masks the text again and drops
 * the watcher.
 */
package o;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import agent.Callback;

public final class PasswordToggleEndIconDelegate extends EndIconController {

    /**
     * Resyncs the checked state before each edit, so it also follows transformation changes made
     * without the icon.
     */
    final TextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            TextView editText = PasswordToggleEndIconDelegate.this.textInputLayout.editText;
            PasswordToggleEndIconDelegate.this.endIconButton.setChecked(!(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    };
    private final TextInputLayout.OnEditTextAttachedListener attachListener = new TextInputLayout.OnEditTextAttachedListener() {

        @Override
        public final void onEditTextAttached(TextInputLayout textInputLayout) {
            final EditText editText = textInputLayout.editText;
            TextView currentEditText = PasswordToggleEndIconDelegate.this.textInputLayout.editText;
            PasswordToggleEndIconDelegate.this.endIconButton.setChecked(!(currentEditText != null && currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod));
            // Removing the watcher before adding it keeps it registered once, even when the same
            // EditText is attached again or initialize calls this listener directly.
            editText.removeTextChangedListener(PasswordToggleEndIconDelegate.this.textWatcher);
            editText.addTextChangedListener(PasswordToggleEndIconDelegate.this.textWatcher);
        }
    };
    private final TextInputLayout.OnEndIconChangedListener endIconChangeListener = new TextInputLayout.OnEndIconChangedListener() {

        @Override
        public final void onEndIconChanged(TextInputLayout textInputLayout, int i) {
            final EditText editText = textInputLayout.editText;
            if (editText != null && i == 1) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The watcher removal is posted to the EditText's message queue, so it runs after
                // this callback returns rather than inside it.
                editText.post(new Runnable() {

                    @Override
                    public final void run() {
                        editText.removeTextChangedListener(PasswordToggleEndIconDelegate.this.textWatcher);
                    }
                });
            }
        }
    };

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
    }

    @Override
    final void initialize() {
        // A customEndIcon of 0 means none was given, so the default eye drawable is used.
        this.textInputLayout.setEndIconDrawable(this.customEndIcon == 0 ? com.google.android.material.R.drawable.design_password_eye : this.customEndIcon);
        this.textInputLayout.setEndIconContentDescription(this.textInputLayout.getResources().getText(com.google.android.material.R.string.password_toggle_content_description));
        this.textInputLayout.setEndIconVisible(true);
        this.textInputLayout.setEndIconCheckable(true);
        this.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    EditText editText = PasswordToggleEndIconDelegate.this.textInputLayout.editText;
                    if (editText == null) {
                        Callback.onClick();
                        return;
                    }
                    // The caret position is saved before the toggle and restored afterwards when
                    // it is non-negative. A value of -1 means there is no selection, and nothing
                    // is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout textInputLayout = PasswordToggleEndIconDelegate.this.textInputLayout;
                    IconStateUpdater.refresh(textInputLayout, textInputLayout.addOnMultiWindowModeChangedListener, textInputLayout.addOnContextAvailableListener);
                } finally {
                    Callback.onClick();
                }
            }
        });
        this.textInputLayout.editTextAttachedListeners.add(this.attachListener);
        // An EditText that is already present gets the same setup now that a later attachment
        // would get through the listener list.
        if (this.textInputLayout.editText != null) {
            this.attachListener.onEditTextAttached(this.textInputLayout);
        }
        this.textInputLayout.endIconChangedListeners.add(this.endIconChangeListener);
        EditText editText = this.textInputLayout.editText;
        // The field starts masked only when its input type equals one of these four values
        // exactly. Any other input type, including one that adds further bits to these, leaves the
        // text as it is.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}

/*
 * Keeps a TextView's text in step with a bound value while skipping setText calls that would
 * change nothing, and manages a single text watcher per view. setTextIfChanged compares the new
 * value with the current text and writes only on a real difference. bindTextWatcher swaps out
 * whatever watcher was recorded earlier under the view's tag, so rebinding replaces the old
 * watcher instead of adding another.
 */
package o;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextViewBindingHelper {
    public static void setTextIfChanged(final TextView textView, final CharSequence charSequence) {
        final CharSequence text = textView.getText();
        // A null value counts as unchanged when the view already shows empty text.
        if (charSequence == text || (charSequence == null && text.length() == 0)) {
            return;
        }
        // Spanned values are compared with equals rather than char by char.
        if (charSequence instanceof Spanned) {
            if (charSequence.equals(text)) {
                return;
            }
        } else {
            boolean sourceIsNull;
            if (charSequence == null) {
                sourceIsNull = true;
            } else {
                sourceIsNull = false;
            }
            boolean textIsNull;
            if (text == null) {
                textIsNull = true;
            } else {
                textIsNull = false;
            }
            // Plain text is unchanged only when lengths and every char match; for example "abc"
            // against "abd" differs at index 2, so setText runs.
            if (sourceIsNull == textIsNull && (charSequence == null || (charSequence.length() == text.length() && !hasDifferentChars(charSequence, text)))) {
                return;
            }
        }
        textView.setText(charSequence);
    }

    /**
     * Callers ensure other is at least as long; returns true at the first mismatching index.
     */
    private static boolean hasDifferentChars(final CharSequence charSequence, final CharSequence other) {
        for (int i = 0; i < charSequence.length(); ++i) {
            if (charSequence.charAt(i) != other.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    public static void bindTextWatcher(final TextView textView, final BindingListener bindingListener, final CallbackHolder callbackHolder, final ValueSource valueSource, final TextChangeListener textChangeListener) {
        TextWatcher textWatcher;
        // With no listeners, textWatcher stays null, so the code below only removes the previous
        // watcher.
        if (bindingListener == null && valueSource == null && callbackHolder == null && textChangeListener == null) {
            textWatcher = null;
        } else {
            textWatcher = new TextWatcher() {
                @Override
                public final void afterTextChanged(final Editable editable) {
                }

                @Override
                public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
                }

                @Override
                public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                    if (textChangeListener != null) {
                        textChangeListener.onTextChange();
                    }
                }
            };
        }
        // Stores the new watcher, or null, under the textWatcher tag and returns the one it
        // replaced.
        final TextWatcher previousWatcher = androidx.databinding.adapters.ListenerUtil.trackListener(textView, textWatcher, androidx.databinding.library.baseAdapters.R.id.textWatcher);
        if (previousWatcher != null) {
            textView.removeTextChangedListener(previousWatcher);
        }
        if (textWatcher != null) {
            textView.addTextChangedListener(textWatcher);
        }
    }

    public interface BindingListener {
    }

    public interface CallbackHolder {
    }

    public interface ValueSource {
    }

    /**
     * Called once for each onTextChanged event of the installed watcher.
     */
    public interface TextChangeListener {
        void onTextChange();
    }
}

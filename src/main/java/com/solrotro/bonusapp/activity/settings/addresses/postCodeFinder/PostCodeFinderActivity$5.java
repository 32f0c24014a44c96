/*
 * Checks the address search field when it loses focus. Text of one or two characters gets the
 * error background and shows the error label. Empty text, or text of three or more characters,
 * restores the normal background and hides the label. Gaining focus changes nothing.
 */
package com.solrotro.bonusapp.activity.settings.addresses.postCodeFinder;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.solrotro.bonusapp.R;


final class PostCodeFinderActivity$5 implements View.OnFocusChangeListener {
    final PostCodeFinderActivity activity;

    PostCodeFinderActivity$5(PostCodeFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (activity.views.addressText.getText().toString().length() > 0 && activity.views.addressText.getText().toString().length() < 3) {
                activity.views.addressText.setBackground(ContextCompat.getDrawable(activity, R.drawable.general_edit_text_rounded_error));
                activity.views.addressError.setVisibility(View.VISIBLE);
                return;
            }
            activity.views.addressError.setVisibility(View.GONE);
            activity.views.addressText.setBackground(ContextCompat.getDrawable(activity, R.drawable.general_edit_text_rounded));
        }
    }
}

package com.solrotro.bonusapp.activity.carddetails.main.item;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * One action button of the card details' button rows: its text and what a tap does, bound by the
 * button row's binding.
 */
public class VMButtonRecyclerItem extends BaseObservable {
    private String buttonText;
    private View.OnClickListener buttonOnclick;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public View.OnClickListener getButtonOnclick() {
        return buttonOnclick;
    }

    public void setButtonOnclick(View.OnClickListener buttonOnclick) {
        this.buttonOnclick = buttonOnclick;
    }
}

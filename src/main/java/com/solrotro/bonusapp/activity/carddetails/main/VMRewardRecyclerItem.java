/*
 * Holds the bindable state for one recycler row: label and value text, the images beside them,
 * three visibility flags, a description switch and three click listeners. Text, images and flags
 * live in observable holders that the setters update in place, so a bound layout follows each
 * change. The listeners are plain fields, and their setters just swap the reference.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.solrotro.bonusapp.R;

import androidx.databinding.ObservableField;
import agent.Callback;
import androidx.lifecycle.ViewModel;

public class VMRewardRecyclerItem extends ViewModel {
    /**
     * All four booleans start false, and both text fields start as empty strings rather than null.
     */
    ObservableBoolean isDescription = new ObservableBoolean(false);
    ObservableBoolean isDividerVisible = new ObservableBoolean(false);
    ObservableBoolean isLabelImageVisible = new ObservableBoolean(false);
    ObservableBoolean isValueImageVisible = new ObservableBoolean(false);
    ObservableField<String> label = new ObservableField<>("");
    View.OnClickListener labelImageOnClick;
    /**
     * Default image resources, used until setLabelImage or setValueImage sets another one.
     */
    ObservableInt labelImage = new ObservableInt(R.drawable.info_icon);
    View.OnClickListener layoutOnClick;
    ObservableField<String> value = new ObservableField<>("");
    View.OnClickListener valueImageOnClick;
    ObservableInt valueImage = new ObservableInt(R.drawable.arrow_grey);

    /**
     * Puts one listener instance in all three click fields. The label image, the value image and
     * the whole row share that handler until a setter replaces one of them.
     */
    public VMRewardRecyclerItem() {
        // One shared no-op listener; it only reports the click to the tracker.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                } finally {
                    Callback.onClick();
                }
            }
        };
        this.labelImageOnClick = onClickListener;
        this.valueImageOnClick = onClickListener;
        this.layoutOnClick = onClickListener;
    }

    public ObservableField<String> getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label.set(str);
    }

    public ObservableField<String> getValue() {
        return this.value;
    }

    public void setValue(String str) {
        this.value.set(str);
    }

    public ObservableInt getLabelImage() {
        return this.labelImage;
    }

    public void setLabelImage(int i) {
        this.labelImage.set(i);
    }

    public ObservableInt getValueImage() {
        return this.valueImage;
    }

    public void setValueImage(int i) {
        this.valueImage.set(i);
    }

    public ObservableBoolean getIsDividerVisible() {
        return this.isDividerVisible;
    }

    public void setIsDividerVisible(boolean z) {
        this.isDividerVisible.set(z);
    }

    public ObservableBoolean getIsLabelImageVisible() {
        return this.isLabelImageVisible;
    }

    public void setIsLabelImageVisible(boolean z) {
        this.isLabelImageVisible.set(z);
    }

    public ObservableBoolean getIsValueImageVisible() {
        return this.isValueImageVisible;
    }

    public void setIsValueImageVisible(boolean z) {
        this.isValueImageVisible.set(z);
    }

    public View.OnClickListener getLabelImageOnClick() {
        return this.labelImageOnClick;
    }

    /**
     * Replaces the plain field without any change notification, so set it before the row is bound.
     * A binding that has already read the old listener keeps using it.
     */
    public void setLabelImageOnClick(View.OnClickListener onClickListener) {
        this.labelImageOnClick = onClickListener;
    }

    public View.OnClickListener getValueImageOnClick() {
        return this.valueImageOnClick;
    }

    public void setValueImageOnClick(View.OnClickListener onClickListener) {
        this.valueImageOnClick = onClickListener;
    }

    public View.OnClickListener getLayoutOnClick() {
        return this.layoutOnClick;
    }

    public void setLayoutOnClick(View.OnClickListener onClickListener) {
        this.layoutOnClick = onClickListener;
    }

    public ObservableBoolean getIsDescription() {
        return this.isDescription;
    }

    public void setIsDescription(boolean z) {
        this.isDescription.set(z);
    }
}

package com.solrotro.bonusapp.activity.carddetails.main.item;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Holds a label and a value as observable fields, so views bound to them update when either String
 * setter changes the text.
 */
public class VMCardViewRecyclerItem extends BaseObservable {
    ObservableField<String> label = null;
    ObservableField<String> value = null;

    public VMCardViewRecyclerItem(String label, String value){
        this.label=new ObservableField<>(label);
        this.value=new ObservableField<>(value);
    }

    /**
     * Replaces the whole field, so observers of the previous field get no further notice.
     */
    public void setValue(ObservableField<String> value) {
        this.value = value;
    }

    public ObservableField<String> getLabel() {

        return label;
    }

    public void setLabel(String label) {
        // This is a reference comparison, so an equal but distinct String still counts as a change
        // and notifies. With no callbacks registered, the new text is stored silently.
        this.label.set(label);
    }

    public ObservableField<String> getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value.set(value);
    }
}

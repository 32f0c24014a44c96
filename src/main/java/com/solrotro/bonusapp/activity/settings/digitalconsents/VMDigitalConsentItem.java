/*
 * Holds the state of one row in a consent list: a display name, whether an info control is shown,
 * a consent type, a row position, and LiveData for the open state and the left and right padding.
 * Defaults are an empty name, type NONE, position -1, closed, and zero padding. Setters for object
 * values reject null. The LiveData setters swap in a new instance, so observers attached to the
 * old one receive no later updates.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import o.DigitalConsentType;
import androidx.lifecycle.ViewModel;

public final class VMDigitalConsentItem extends ViewModel {
    private String consentNameText = "";
    private boolean infoVisible;
    private MutableLiveData<Boolean> isConsentOpen;
    private DigitalConsentType consentType;
    /**
     * Stays -1 until setPosition is called.
     */
    private int position;
    /**
     * Read through getLeftPadding and filled with a dpToPx result by the settings view model.
     */
    private MutableLiveData<Integer> leftPadding;
    private MutableLiveData<Integer> rightPadding;

    public VMDigitalConsentItem() {
        // One boxed zero serves as the starting value of both paddings.
        Integer valueOf = 0;
        this.isConsentOpen = new MutableLiveData<>(Boolean.FALSE);
        this.consentType = DigitalConsentType.NONE;
        this.position = -1;
        this.leftPadding = new MutableLiveData<>(valueOf);
        this.rightPadding = new MutableLiveData<>(valueOf);
    }

    public final String getConsentNameText() {
        return this.consentNameText;
    }

    public final void setConsentNameText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.consentNameText = str;
    }

    public final boolean getInfoVisible() {
        return this.infoVisible;
    }

    public final void setInfoVisible(boolean z) {
        this.infoVisible = z;
    }

    public final MutableLiveData<Boolean> isConsentOpen() {
        return this.isConsentOpen;
    }

    /**
     * Replaces the LiveData object itself, not its value.
     */
    public final void setConsentOpen(MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "");
        this.isConsentOpen = mutableLiveData;
    }

    public final DigitalConsentType getConsentType() {
        return this.consentType;
    }

    public final void setConsentType(DigitalConsentType consentType) {
        Intrinsics.checkNotNullParameter(consentType, "");
        this.consentType = consentType;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public final MutableLiveData<Integer> getLeftPadding() {
        return this.leftPadding;
    }

    public final void setLeftPadding(MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "");
        this.leftPadding = mutableLiveData;
    }

    public final MutableLiveData<Integer> getRightPadding() {
        return this.rightPadding;
    }

    public final void setRightPadding(MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "");
        this.rightPadding = mutableLiveData;
    }
}

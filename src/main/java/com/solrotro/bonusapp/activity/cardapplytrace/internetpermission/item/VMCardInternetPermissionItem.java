/*
 * One row of the permission list: product name, masked card number and commerce flag, each in its
 * own LiveData so a view can observe it. The fields start as empty strings and false, so a row
 * read before it is filled gives no nulls. Each setter swaps the whole LiveData object, so
 * observers on the old object get no later updates.
 */
package com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.item;

import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VMCardInternetPermissionItem extends BaseViewModel {
    private MutableLiveData<String> productName = new MutableLiveData<>("");
    private MutableLiveData<String> cardMaskedNumber = new MutableLiveData<>("");
    private MutableLiveData<Boolean> commerceInd = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<String> getProductName() {
        return this.productName;
    }

    public final void setProductName(MutableLiveData<String> liveValue) {
        Intrinsics.checkNotNullParameter(liveValue, "");
        this.productName = liveValue;
    }

    public final MutableLiveData<String> getCardMaskedNumber() {
        return this.cardMaskedNumber;
    }

    public final void setCardMaskedNumber(MutableLiveData<String> liveValue) {
        Intrinsics.checkNotNullParameter(liveValue, "");
        this.cardMaskedNumber = liveValue;
    }

    public final MutableLiveData<Boolean> getCommerceInd() {
        return this.commerceInd;
    }

    public final void setCommerceInd(MutableLiveData<Boolean> liveValue) {
        Intrinsics.checkNotNullParameter(liveValue, "");
        this.commerceInd = liveValue;
    }
}

package com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.item;

import com.solrotro.bonusapp.activity.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import o.onPrimaryNavigationFragmentChanged;

/**
 * One card's row. Fields start with empty text for the names and false for commerceInd.
 */
public final class VMCardInternetPermissionItem extends BaseViewModel {
    private onPrimaryNavigationFragmentChanged<String> productName = new onPrimaryNavigationFragmentChanged<>("");
    private onPrimaryNavigationFragmentChanged<String> cardMaskedNumber = new onPrimaryNavigationFragmentChanged<>("");
    private onPrimaryNavigationFragmentChanged<Boolean> commerceInd = new onPrimaryNavigationFragmentChanged<>(Boolean.FALSE);

    public final onPrimaryNavigationFragmentChanged<String> getProductName() {
        return this.productName;
    }

    /**
     * Replaces the holder itself, not its value, so anything still holding the previous holder
     * stops seeing this row's product name.
     */
    public final void setProductName(onPrimaryNavigationFragmentChanged<String> liveValue) {
        Intrinsics.checkNotNullParameter(liveValue, "");
        this.productName = liveValue;
    }

    public final onPrimaryNavigationFragmentChanged<String> getCardMaskedNumber() {
        return this.cardMaskedNumber;
    }

    public final void setCardMaskedNumber(onPrimaryNavigationFragmentChanged<String> liveValue) {
        Intrinsics.checkNotNullParameter(liveValue, "");
        this.cardMaskedNumber = liveValue;
    }

    public final onPrimaryNavigationFragmentChanged<Boolean> getCommerceInd() {
        return this.commerceInd;
    }

    public final void setCommerceInd(onPrimaryNavigationFragmentChanged<Boolean> liveValue) {
        Intrinsics.checkNotNullParameter(liveValue, "");
        this.commerceInd = liveValue;
    }
}

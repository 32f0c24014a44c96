/*
 * Holds the state of a screen that shows and toggles each card's internet commerce permission.
 * fillVMCardInternetPermissionList turns each incoming item into a row view model, and
 * getUpdatedPermissionList later copies each row's commerceInd back into a list by position. That
 * list must keep the same order and have at least as many items as there are rows. The screenCode
 * value decides what getActionScreenCode returns, so it must be set before that call.
 */
package com.solrotro.bonusapp.activity.cardapplytrace.internetpermission;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.item.VMCardInternetPermissionItem;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem;
import com.solrotro.bonusapp.models.CardInternetPermissionItem;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VMCardCloseInternetPermission extends BaseViewModel {
    /**
     * Starts with no value, so a screen code must be posted before any of the isScreen checks run.
     */
    private final MutableLiveData<String> screenCode = new MutableLiveData<>();
    private ArrayList<VMCardInternetPermissionItem> cardInternetPermissions = new ArrayList<>();
    private HashMap<Integer, CardListForCloseListItem> selectedCards = new HashMap<>();
    private HashMap<Integer, String> productNames = new HashMap<>();

    public final MutableLiveData<String> getScreenCode() {
        return this.screenCode;
    }

    public final ArrayList<VMCardInternetPermissionItem> getCardInternetPermissions() {
        return this.cardInternetPermissions;
    }

    public final void setCardInternetPermissions(ArrayList<VMCardInternetPermissionItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "");
        this.cardInternetPermissions = arrayList;
    }

    public final HashMap<Integer, CardListForCloseListItem> getSelectedCards() {
        return this.selectedCards;
    }

    public final void setSelectedCards(HashMap<Integer, CardListForCloseListItem> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "");
        this.selectedCards = hashMap;
    }

    public final HashMap<Integer, String> getProductNames() {
        return this.productNames;
    }

    public final void setProductNames(HashMap<Integer, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "");
        this.productNames = hashMap;
    }

    /**
     * "CTC" gives "CTI", "CCR" gives "CCI", and any other code gives an empty string; the one-day
     * check runs first, and a null code throws there.
     */
    public final String getActionScreenCode() {
        if (isScreenCardCloseOneDay()) {
            return "CTI";
        }
        return isScreenCardCloseRenewal() ? "CCI" : "";
    }

    /**
     * A null screen code fails the not-null check and throws instead of returning false.
     */
    public final boolean isScreenCardCloseOneDay() {
        Object value = this.screenCode.getValue();
        // An unset LiveData holds the NOT_SET marker instead of a value
        if (value == null) {
            value = null;
        }
        Intrinsics.checkNotNull(value);
        return TextUtils.equals((CharSequence) value, "CTC");
    }

    /**
     * Same null rule as the one-day check, matched against "CCR".
     */
    public final boolean isScreenCardCloseRenewal() {
        Object value = this.screenCode.getValue();
        if (value == null) {
            value = null;
        }
        Intrinsics.checkNotNull(value);
        return TextUtils.equals((CharSequence) value, "CCR");
    }

    /**
     * Appends without clearing first, so a second call adds the rows again after the first ones.
     * Each row copies value to the masked number, checked to commerceInd and name to the product
     * name; for example, two input items give two more rows.
     */
    public final void fillVMCardInternetPermissionList(ArrayList<CardInternetPermissionItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "");
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            CardInternetPermissionItem listItem = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(listItem, "");
            CardInternetPermissionItem permissionItem = listItem;
            VMCardInternetPermissionItem vmItem = new VMCardInternetPermissionItem();
            vmItem.getCardMaskedNumber().setValue(permissionItem.value);
            vmItem.getCommerceInd().setValue(permissionItem.checked);
            vmItem.getProductName().setValue(permissionItem.name);
            this.cardInternetPermissions.add(vmItem);
            i++;
        }
    }

    /**
     * Changes the list it is given and returns that same list. Row i writes into item i, so with
     * two rows and three items, only items 0 and 1 are updated and item 2 keeps its flag. A list
     * shorter than the rows throws.
     */
    public final ArrayList<CardInternetPermissionItem> getUpdatedPermissionList(ArrayList<CardInternetPermissionItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "");
        int size = this.cardInternetPermissions.size();
        for (int i = 0; i < size; i++) {
            VMCardInternetPermissionItem listItem = this.cardInternetPermissions.get(i);
            Intrinsics.checkNotNullExpressionValue(listItem, "");
            VMCardInternetPermissionItem vmItem = listItem;
            CardInternetPermissionItem cardInternetPermissionItem = arrayList.get(i);
            Object value = vmItem.getCommerceInd().getValue();
            if (value == null) {
                value = null;
            }
            // A row whose commerceInd was set to null throws here.
            Intrinsics.checkNotNull(value);
            cardInternetPermissionItem.checked = (Boolean) value;
        }
        return arrayList;
    }
}

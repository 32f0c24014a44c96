/*
 * Builds and holds the entry list for a bottom sheet. prepareBottomSheetItems fills it with two
 * entries whose label text and image come from app resources. The getter returns the same list the
 * view reads, so the view sees entries added later.
 */
package com.solrotro.bonusapp.activity.carddetails.dialogbox;

import android.content.Context;
import android.content.res.Resources;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import o.VMMoreMenu;

public final class VMBottomSheet extends ViewModel {
    /**
     * Starts empty. setBottomSheetItems swaps the reference rather than copying entries, so after
     * it runs the caller's list is the one that gets appended to.
     */
    private ArrayList<VMBottomSheetItem> bottomSheetItems = new ArrayList<>();

    public final ArrayList<VMBottomSheetItem> getBottomSheetItems() {
        return this.bottomSheetItems;
    }

    public final void setBottomSheetItems(ArrayList<VMBottomSheetItem> bottomSheetItems) {
        this.bottomSheetItems = bottomSheetItems;
    }

    /**
     * Appends two entries without clearing first, so a second call leaves four. The level i is
     * stored on both entries. Only the first entry gets a padding value, from VMMoreMenu.dpToPx
     * with 2, and only the second has its divider set hidden.
     */
    public final void prepareBottomSheetItems(int i) {
        Resources resources = GBApplication.getInstance().getResources();
        VMBottomSheetItem vMBottomSheetItem = new VMBottomSheetItem();
        vMBottomSheetItem.getLabel().setValue(resources.getString(R.string.card_info_applyforcard));
        vMBottomSheetItem.getLabelImage().setValue(R.drawable.application);
        vMBottomSheetItem.getPadding().setValue(VMMoreMenu.dpToPx(BonusApplication.getAppContext(), 2));
        vMBottomSheetItem.setLoginLevel(i);
        this.bottomSheetItems.add(vMBottomSheetItem);
        VMBottomSheetItem vMBottomSheetItem2 = new VMBottomSheetItem();
        vMBottomSheetItem2.getLabel().setValue(resources.getString(R.string.card_info_otherbankcards));
        vMBottomSheetItem2.getLabelImage().setValue(R.drawable.cards);
        vMBottomSheetItem2.isDividerVisible().setValue(Boolean.FALSE);
        vMBottomSheetItem2.setLoginLevel(i);
        this.bottomSheetItems.add(vMBottomSheetItem2);
    }
}

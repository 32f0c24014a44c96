/*
 * Carousel callback that makes the picked card the view model's current card, refreshes that
 * card's balance and collapses the load history, in that order, for each selection.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import support.CardCarouselItem;
import support.CardCarouselListener;

public final class IstanbulCardDetailActivity$CardSelectionListener implements CardCarouselListener {
    final IstanbulCardDetailActivity val$activity;

    /**
     * Clearing the selection does nothing, so the previously selected card stays current.
     */
    @Override
    public final void onSelectionCleared() {
    }

    IstanbulCardDetailActivity$CardSelectionListener(IstanbulCardDetailActivity istanbulCardDetailActivity) {
        this.val$activity = istanbulCardDetailActivity;
    }

    @Override
    public final void onItemSelected(CardCarouselItem carouselItem, int i) {
        // A null item stores null as the current card, which the activity's current-card observer
        // skips.
        IstanbulCardDetailActivity.getViewModel(this.val$activity).getCurrentCard().setValue(carouselItem != null ? carouselItem.card : null);
        IstanbulCardDetailActivity.getViewModel(this.val$activity).setCurrentCardBalance();
        IstanbulCardDetailActivity.getViewModel(this.val$activity).isLoadHistoryVisible().setValue(Boolean.FALSE);
    }
}

package support;

import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;

import common.CarouselCardItem;

/**
 * An Istanbulkart in the card carousel: its number and name on the card, the card itself as the
 * item's data.
 */
public final class CardCarouselItem extends CarouselCardItem {
    public final IstanbulCardItem card;

    public CardCarouselItem(IstanbulCardItem card) {
        super(card.getIstCardNum(), card.getIstCardNum(), card.getIstCardName(), card, null);
        this.card = card;
    }
}

/*
 * Serializable card list entry holding an id, masked number, holder name, a payload object, a
 * product number and display flags. Each constructor fills a different subset of these fields from
 * the source record it wraps. The fields it does not set stay null or keep their declared
 * defaults: enabled and visible start true, the other flags false.
 */
package app;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CardListItem implements Serializable {
    public com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem istanbulCardItem;
    public String cardId;
    public String cardMaskedNumber;
    public String cardHolderName;
    public Serializable cardItem;
    public BigDecimal productNumber;
    IgaAvailable igaAvailable;
    public boolean enabled = true;
    public boolean visible = true;
    private boolean checked = false;
    boolean selected = false;
    boolean hasIstanbulCard = false;

    public CardListItem() {

    }

    public CardListItem(String cardId, String cardMaskedNumber, String cardHolderName, Serializable cardItem, BigDecimal productNumber) {
        this.cardId = cardId;
        this.cardMaskedNumber = cardMaskedNumber;
        this.cardHolderName = cardHolderName;
        this.cardItem = cardItem;
        this.productNumber = productNumber;
    }

    /**
     * Wraps an IstanbulCardItem. Only the record, its number as cardId and hasIstanbulCard are
     * set, so the masked number, holder name, cardItem and product number stay null.
     */
    public CardListItem(com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem item) {
        this.istanbulCardItem = item;
        this.cardId = item.getIstCardNum();
        this.hasIstanbulCard = true;
    }

    /**
     * Unlike the other CardItem constructors, this one copies only the id and keeps the card as
     * cardItem. It marks the entry selected and stores igaAvailable. The masked number, holder
     * name and product number stay null.
     */
    public CardListItem(com.solrotro.bonusapp.data.output.card.customer.CardItem item, IgaAvailable igaAvailable) {
        this.cardId = item.getCardId();
        this.cardItem = item;
        this.selected = true;
        this.igaAvailable = igaAvailable;
    }

    /**
     * Copies the display fields from the card but stores the given serializable, not the card, as
     * cardItem.
     */
    public CardListItem(com.solrotro.bonusapp.data.output.card.customer.CardItem item, Serializable serializable) {
        this.cardId = item.getCardId();
        this.cardMaskedNumber = item.getCardMaskedNumber();
        this.cardHolderName = item.getCardHolderName();
        this.cardItem = serializable;
        this.productNumber = item.getProductNumber();
    }

    public CardListItem(com.solrotro.bonusapp.data.output.card.customer.CardItem item) {
        this.cardId = item.getCardId();
        this.cardMaskedNumber = item.getCardMaskedNumber();
        this.cardHolderName = item.getCardHolderName();
        this.cardItem = item;
        this.productNumber = item.getProductNumber();
    }
}

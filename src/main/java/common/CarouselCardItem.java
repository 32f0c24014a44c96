package common;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One card of the card carousel: what its page shows (masked number, holder name, the product's
 * card image, or another bank's card), and in data the object the selection hands back.
 */
public class CarouselCardItem implements Serializable {
    public String cardId;

    public String cardNumber;

    public String cardHolderName;

    public BigDecimal productNumber;

    public boolean otherBankCard;

    public OtherBankCardInfo otherBankCardInfo;

    public boolean useDefaultImage;

    public boolean showCardHolderName = true;

    public boolean showCardNumber = true;

    public Object data;

    public CarouselCardItem() {
    }

    public CarouselCardItem(String cardId, String cardNumber, String cardHolderName, Object data, BigDecimal productNumber) {
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.data = data;
        this.productNumber = productNumber;
    }

    public CarouselCardItem(CardItem card) {
        this(card.getCardId(), card.getCardMaskedNumber(), card.getCardHolderName(), card, card.getProductNumber());
    }

    /**
     * The card's page, handing back data instead of the card when selected.
     */
    public CarouselCardItem(CardItem card, Object data) {
        this(card);
        this.data = data;
    }

    public CarouselCardItem(CardItem card, OtherBankCardInfo otherBankCardInfo) {
        this(card);
        this.otherBankCard = true;
        this.otherBankCardInfo = otherBankCardInfo;
    }
}

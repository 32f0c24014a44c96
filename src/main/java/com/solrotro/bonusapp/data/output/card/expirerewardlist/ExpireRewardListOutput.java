/*
 * Holds a list of reward items together with a count that is stored separately.
 */
package com.solrotro.bonusapp.data.output.card.expirerewardlist;

import java.math.BigDecimal;
import java.util.List;

public class ExpireRewardListOutput {

    private List<ExpireRewardItem> cardList;
    /**
     * Set independently of cardList, and nothing keeps it equal to cardList.size(), so either one
     * may be null or the two may disagree.
     */
    private BigDecimal cardListLength;

    public List<ExpireRewardItem> getCardList() {
        return cardList;
    }

    public void setCardList(List<ExpireRewardItem> cardList) {
        this.cardList = cardList;
    }

    public BigDecimal getCardListLength() {
        return cardListLength;
    }

    public void setCardListLength(BigDecimal cardListLength) {
        this.cardListLength = cardListLength;
    }
}

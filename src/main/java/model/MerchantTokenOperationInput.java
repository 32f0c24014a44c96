package model;

/**
 * Request data of the Masterpass check (card/query): the card whose registration is asked for.
 */
public class MerchantTokenOperationInput {

    private String tokenId;

    public MerchantTokenOperationInput(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }
}

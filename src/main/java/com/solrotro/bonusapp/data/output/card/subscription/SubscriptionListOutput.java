package com.solrotro.bonusapp.data.output.card.subscription;

import java.util.List;

/**
 * The subscriptions (tokens) on the customer's cards.
 */
public class SubscriptionListOutput {

    private List<Token> tokenList;

    public List<Token> getTokenList() {
        return tokenList;
    }
}

/*
 * An empty type: implementing it adds no methods or state.
 */
package com.solrotro.bonusapp.data.output.card.customer;

public interface CardInterface {
}

/*
 * Adds no members of its own, so it carries only what BaseGsonInput defines.
 */
package com.solrotro.bonusapp.data.input.card.customer.debit;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CustomerDebitCardListWithHeaderInput extends BaseGsonInput {

}

/*
 * Subclass of BaseGsonInput that adds no fields or methods of its own.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public final class LoanCustomerInfoWithHeaderInput extends BaseGsonInput {
}

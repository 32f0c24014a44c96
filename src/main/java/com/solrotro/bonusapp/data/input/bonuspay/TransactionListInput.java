/*
 * Request type with no members; all its state is inherited from BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class TransactionListInput extends BaseGsonInput {
}

/*
 * Adds no fields or methods to the shared output base, so its content is whatever that base holds.
 */
package com.solrotro.bonusapp.data.output.pcm.updateIncome;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class IncomeDecUpdateOutputHeaderOutput extends BaseGsonOutput {

}

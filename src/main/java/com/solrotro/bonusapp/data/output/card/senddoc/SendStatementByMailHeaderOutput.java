/*
 * Declares nothing of its own; all its state comes from BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.senddoc;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SendStatementByMailHeaderOutput extends BaseGsonOutput {
	
	
}

/*
 * Adds no members, so it carries only what BaseGsonOutput declares.
 */
package com.solrotro.bonusapp.data.output.card.senddoc;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SendDocumentByMailHeaderOutput extends BaseGsonOutput {
	
	
}

/*
 * Holds one product number for a reference card list request, and extends BaseGsonInput itself, so
 * it also inherits that base's members.
 */
package com.solrotro.bonusapp.data.input.card.referencecard;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

import java.math.BigDecimal;

public class ReferenceCardListInput extends BaseGsonInput {
	
	private BigDecimal productNum;

	public BigDecimal getProductNum() {
		return productNum;
	}

	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}


	
}

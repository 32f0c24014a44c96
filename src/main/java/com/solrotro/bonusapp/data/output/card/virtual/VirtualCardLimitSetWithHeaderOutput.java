package com.solrotro.bonusapp.data.output.card.virtual;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Has no payload field of its own, so only the BaseGsonOutput contents are carried.
 */
public class VirtualCardLimitSetWithHeaderOutput extends BaseGsonOutput {
	//Mobile Service - virtual card limit set

}

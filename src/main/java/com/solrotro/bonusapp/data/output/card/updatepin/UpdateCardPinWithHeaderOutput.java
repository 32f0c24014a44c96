package com.solrotro.bonusapp.data.output.card.updatepin;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Declares no payload field; all it carries comes from BaseGsonOutput.
 */
public class UpdateCardPinWithHeaderOutput extends BaseGsonOutput{
	//Mobile Service - change card pin
	
}

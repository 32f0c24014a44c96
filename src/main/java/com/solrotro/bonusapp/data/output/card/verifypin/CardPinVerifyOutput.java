package com.solrotro.bonusapp.data.output.card.verifypin;

import java.io.Serializable;

/**
 * Has no fields, so an instance carries no data beyond its type.
 */
public class CardPinVerifyOutput implements Serializable {
	//Mobile Service - card pin veridy

}

/*
 * Serializable holder that pairs a symmetric key string with a BigDecimal event counter; both
 * start null and change only through the setters.
 */
package com.solrotro.bonusapp.base.tokenization;

import java.io.Serializable;
import java.math.BigDecimal;

public class GTTokenData implements Serializable{
	/**
	 * A fixed id lets serialized instances still load after compatible edits to the class.
	 */
	private static final long serialVersionUID = 7437490145225371590L;
	
	private String					symmetricKey;
	private BigDecimal				eventCounter;
	
	public String getSymmetricKey() {
		return symmetricKey;
	}
	public void setSymmetricKey(String symmetricKey) {
		this.symmetricKey = symmetricKey;
	}
	public BigDecimal getEventCounter() {
		return eventCounter;
	}
	public void setEventCounter(BigDecimal eventCounter) {
		this.eventCounter = eventCounter;
	}
	
	
	
}

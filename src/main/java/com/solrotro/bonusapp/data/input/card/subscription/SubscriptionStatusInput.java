/*
 * Carries a subscription status request: a token reference, a request type and a brand. Each is a
 * plain string stored without checks, so unset values read back as null.
 */
package com.solrotro.bonusapp.data.input.card.subscription;

public class SubscriptionStatusInput {
	private String tokenUniqueReference;
	private String requestType;
	private String brand;


	public String getTokenUniqueReference() {
		return tokenUniqueReference;
	}

	public void setTokenUniqueReference(String tokenUniqueReference) {
		this.tokenUniqueReference = tokenUniqueReference;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}


}

/*
 * Holds two string flags for a subscription list request, in package-private fields.
 */
package com.solrotro.bonusapp.data.input.card.subscription;

public class SubscriptionListInput {
	String withToken;
	String withRecurring;

	/**
	 * Despite the is prefix, this returns the stored String, not a boolean.
	 */
	public String isWithToken() {
		return withToken;
	}

	public void setWithToken(String withToken) {
		this.withToken = withToken;
	}

	public String isWithRecurring() {
		return withRecurring;
	}

	public void setWithRecurring(String withRecurring) {
		this.withRecurring = withRecurring;
	}

}

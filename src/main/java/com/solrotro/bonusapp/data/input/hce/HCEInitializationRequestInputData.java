/*
 * Holds keyIndex, remainder and wrappedKey as Strings for an initialization request, stored as
 * given. The same three names appear in TokenOperationInput.
 */
package com.solrotro.bonusapp.data.input.hce;

public class HCEInitializationRequestInputData {
	private String keyIndex;
	private String remainder;
	private String wrappedKey;
	
	public String getKeyIndex() {
		return keyIndex;
	}
	public void setKeyIndex(String keyIndex) {
		this.keyIndex = keyIndex;
	}
	public String getRemainder() {
		return remainder;
	}
	public void setRemainder(String remainder) {
		this.remainder = remainder;
	}
	public String getWrappedKey() {
		return wrappedKey;
	}
	public void setWrappedKey(String wrappedKey) {
		this.wrappedKey = wrappedKey;
	}
	
}

/*
 * Carries four String values for a password change: stokenExpiredPass, the old and new password
 * values and a keyIndex. Each is set and read through plain accessors with no checks, so any of
 * them may be null.
 */
package com.solrotro.bonusapp.data.input.generic.setpassword;

import java.io.Serializable;

/**
 * Because the class implements Serializable, every field must stay serializable; all four are
 * Strings.
 */
public class SetPasswordInput  implements Serializable {

	private String stokenExpiredPass;
	private String encryptedOldPass;
	private String encryptedNewPass;
	private String keyIndex;
	
	public String getStokenExpiredPass() {
		return stokenExpiredPass;
	}
	public void setStokenExpiredPass(String stokenExpiredPass) {
		this.stokenExpiredPass = stokenExpiredPass;
	}
	public String getEncryptedOldPass() {
		return encryptedOldPass;
	}
	public void setEncryptedOldPass(String encryptedOldPass) {
		this.encryptedOldPass = encryptedOldPass;
	}
	public String getEncryptedNewPass() {
		return encryptedNewPass;
	}
	public void setEncryptedNewPass(String encryptedNewPass) {
		this.encryptedNewPass = encryptedNewPass;
	}
	public String getKeyIndex() {
		return keyIndex;
	}
	public void setKeyIndex(String keyIndex) {
		this.keyIndex = keyIndex;
	}
	
}

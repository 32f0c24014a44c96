package com.solrotro.bonusapp.data.output.generic.tokenoperation;

/**
 * Holds three encSym/keyCheck pairs plus challenge and resultActionCode. Every field starts null.
 */
public class TokenOperationOutput {

	/**
	 * read only token
	 */
	private String encSymReadOnly;
	/**
	 * Set separately from encSymReadOnly, and nothing here keeps the two fields of a pair
	 * consistent.
	 */
	private String keyCheckReadOnly;

	/**
	 * login token
	 */
	private String encSymLogin;
	/**
	 * Paired with encSymLogin by name only, because each setter writes a single field.
	 */
	private String keyCheckLogin;
	
	/**
	 * challenge and resultActionCode are not part of any encSym/keyCheck pair.
	 */
	private String challenge;
	private String resultActionCode;
	
	/**
	 * encryption token
	 */
	
	private String encSymEncryption;
	/**
	 * Like the other pairs, this is set and read independently of encSymEncryption.
	 */
	private String keyCheckEncryption;

	/**
	 * @return the encSymReadOnly
	 */
	public String getEncSymReadOnly() {
		return encSymReadOnly;
	}

	/**
	 * @param encSymReadOnly the encSymReadOnly to set
	 */
	public void setEncSymReadOnly(String encSymReadOnly) {
		this.encSymReadOnly = encSymReadOnly;
	}

	/**
	 * @return the keyCheckReadOnly
	 */
	public String getKeyCheckReadOnly() {
		return keyCheckReadOnly;
	}

	/**
	 * @param keyCheckReadOnly the keyCheckReadOnly to set
	 */
	public void setKeyCheckReadOnly(String keyCheckReadOnly) {
		this.keyCheckReadOnly = keyCheckReadOnly;
	}

	/**
	 * @return the encSymLogin
	 */
	public String getEncSymLogin() {
		return encSymLogin;
	}

	/**
	 * @param encSymLogin the encSymLogin to set
	 */
	public void setEncSymLogin(String encSymLogin) {
		this.encSymLogin = encSymLogin;
	}

	/**
	 * @return the keyCheckLogin
	 */
	public String getKeyCheckLogin() {
		return keyCheckLogin;
	}

	/**
	 * @param keyCheckLogin the keyCheckLogin to set
	 */
	public void setKeyCheckLogin(String keyCheckLogin) {
		this.keyCheckLogin = keyCheckLogin;
	}

	/**
	 * @return the challenge
	 */
	public String getChallenge() {
		return challenge;
	}

	/**
	 * @param challenge the challenge to set
	 */
	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}

	/**
	 * @return the resultActionCode
	 */
	public String getResultActionCode() {
		return resultActionCode;
	}

	/**
	 * @param resultActionCode the resultActionCode to set
	 */
	public void setResultActionCode(String resultActionCode) {
		this.resultActionCode = resultActionCode;
	}

	/**
	 * @return the encSymEncryption
	 */
	public String getEncSymEncryption() {
		return encSymEncryption;
	}

	/**
	 * @param encSymEncryption the encSymEncryption to set
	 */
	public void setEncSymEncryption(String encSymEncryption) {
		this.encSymEncryption = encSymEncryption;
	}

	/**
	 * @return the keyCheckEncryption
	 */
	public String getKeyCheckEncryption() {
		return keyCheckEncryption;
	}

	/**
	 * @param keyCheckEncryption the keyCheckEncryption to set
	 */
	public void setKeyCheckEncryption(String keyCheckEncryption) {
		this.keyCheckEncryption = keyCheckEncryption;
	}
}

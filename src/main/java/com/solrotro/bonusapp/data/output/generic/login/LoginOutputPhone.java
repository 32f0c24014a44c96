package com.solrotro.bonusapp.data.output.generic.login;

import java.io.Serializable;

/**
 * One phone number of the customer, in the three parts the login service returns.
 */
public class LoginOutputPhone implements Serializable {

	public String countryCode;

	public String areaCode;

	public String phoneNum;

	public String getCountryCode() {
		return countryCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getPhoneNum() {
		return phoneNum;
	}
}

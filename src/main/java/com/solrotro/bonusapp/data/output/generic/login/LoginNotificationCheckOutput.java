/*
 * Field-less Serializable payload; its explicit no-argument constructor does nothing beyond what
 * the default constructor would.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import java.io.Serializable;

public class LoginNotificationCheckOutput implements Serializable {

	public LoginNotificationCheckOutput() {

	}

}

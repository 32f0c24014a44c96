package com.solrotro.bonusapp.data.output.generic.login;

import java.io.Serializable;

/**
 * Output class for update notification login details
 */
public class NotificationLoginUpdateOutput implements Serializable {

	/**
	 * Has no fields, so the class carries no data beyond its own presence.
	 */
	public NotificationLoginUpdateOutput() {
	}
}

/*
 * Serializable holder for a session name, a challenge, a session date string and an int remaining
 * time, each exposed through a getter and a setter.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import java.io.Serializable;

/**
 * Output class for all fields of notification login details
 */
public class NotificationLoginDetailOutput implements Serializable {

	String sessionName;
	String challenge;
	String sessionDate;
	/**
	 * A primitive int, so it reads 0 rather than null when never set, and that cannot be told
	 * apart from a real zero.
	 */
	int remainingTime;

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}

	public String getChallenge() {
		return challenge;
	}

	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}

	public String getSessionDate() {
		return sessionDate;
	}

	public void setSessionDate(String sessionDate) {
		this.sessionDate = sessionDate;
	}

	public int getRemainingTime() {
		return remainingTime;
	}

	public void setRemainingTime(int remainingTime) {
		this.remainingTime = remainingTime;
	}
}

/*
 * Wraps ControlNotificationProgressOutput as responseData on BaseGsonOutput and implements
 * Serializable.
 */
package com.solrotro.bonusapp.data.output.card.control;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class ControlNotificationProgressWithHeaderOutput extends BaseGsonOutput implements Serializable {

	/**
	 * A fixed id keeps serialized instances of this wrapper readable after recompiling, though the
	 * payload class declares none.
	 */
	private static final long serialVersionUID = 263067413042325549L;
	private ControlNotificationProgressOutput responseData;

	public ControlNotificationProgressOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(ControlNotificationProgressOutput responseData) {
		this.responseData = responseData;
	}
}

/*
 * Wraps a list of ControlListItem entries. The setter keeps the given list itself and the getter
 * returns it, or null before any set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

public class InvoiceControlListOutput implements Serializable {

	private List<ControlListItem> controlList;

	public List<ControlListItem> getControlList() {
		return controlList;
	}

	public void setControlList(List<ControlListItem> controlList) {
		this.controlList = controlList;
	}
}

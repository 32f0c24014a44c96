/*
 * Wraps the InclinedInvoiceListItem rows in a single list field. The setter stores the given list
 * itself, so the getter returns that same reference, or null before any set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

public class InclinedInvoiceListOutput implements Serializable {

	private List<InclinedInvoiceListItem> inclinedInvoiceList;

	public List<InclinedInvoiceListItem> getInclinedInvoiceList() {
		return inclinedInvoiceList;
	}

	public void setInclinedInvoiceList(List<InclinedInvoiceListItem> inclinedInvoiceList) {
		this.inclinedInvoiceList = inclinedInvoiceList;
	}
}

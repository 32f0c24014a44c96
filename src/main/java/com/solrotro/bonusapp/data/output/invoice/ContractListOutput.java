/*
 * Wraps ContractListItem rows in one list field. The setter stores the given list itself, so later
 * changes to it show through the getter.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

public class ContractListOutput implements Serializable {

	private List<ContractListItem> contractList;

	public List<ContractListItem> getContractList() {
		return contractList;
	}

	public void setContractList(List<ContractListItem> contractList) {
		this.contractList = contractList;
	}
}

/*
 * Holds a list of ProductGroupOutput and can reorder it in place by ProductGroupOutput.compareTo,
 * which ranks on priorityNum.
 */
package com.solrotro.bonusapp.data.output.application.productgroup;

import java.util.ArrayList;
import java.util.Collections;

public class ProductGroupListOutput {
	
	private ArrayList<ProductGroupOutput> productGroupList;

	public ArrayList<ProductGroupOutput> getProductGroupList() {
		return productGroupList;
	}

	public void setProductGroupList(ArrayList<ProductGroupOutput> productGroupList) {
		this.productGroupList = productGroupList;
	}

	/**
	 * Sorts the stored list in place. It throws NullPointerException if no list was set, and an
	 * empty list is left as is.
	 */
	public void sortListByPriorityNum() {
		Collections.sort(productGroupList);
	}

}

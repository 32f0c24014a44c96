/*
 * Holds a list of ProductOutput and reorders it in place by ProductOutput.compareTo, which ranks
 * on priorityNum.
 */
package com.solrotro.bonusapp.data.output.application.productlist;

import java.util.ArrayList;
import java.util.Collections;

public class ProductListOutput {
	
	private ArrayList<ProductOutput> productList;

	public ArrayList<ProductOutput> getProductList() {
		return productList;
	}

	public void setProductList(ArrayList<ProductOutput> productList) {
		this.productList = productList;
	}

	/**
	 * Sorts in place; throws NullPointerException when no list was set, and an empty list is left
	 * unchanged.
	 */
	public void sortListByPriorityNum() {
		Collections.sort(productList);
	}

}

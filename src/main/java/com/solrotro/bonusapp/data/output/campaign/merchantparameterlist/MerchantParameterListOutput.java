/*
 * Carries a list of merchant parameter entries in a public field, reachable directly or through
 * its getter and setter.
 */
package com.solrotro.bonusapp.data.output.campaign.merchantparameterlist;

import java.util.ArrayList;

public class MerchantParameterListOutput {

	public ArrayList<MerchantParameterOutput> parameterList;

	public ArrayList<MerchantParameterOutput> getParameterList() {
		return parameterList;
	}

	public void setParameterList(ArrayList<MerchantParameterOutput> parameterList) {
		this.parameterList = parameterList;
	}

}

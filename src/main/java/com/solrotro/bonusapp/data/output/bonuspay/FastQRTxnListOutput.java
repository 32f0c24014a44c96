/*
 * Extends BaseGsonOutput itself and carries a list of FastQRTxnOutput. It is also nested as
 * responseData inside FastQRTxnListWithHeaderOutput, giving that wrapper two BaseGsonOutput
 * levels.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.util.ArrayList;

public class FastQRTxnListOutput extends BaseGsonOutput{
	
	private  ArrayList<FastQRTxnOutput> fastTransactions;
	
	public ArrayList<FastQRTxnOutput> getFastTransactions() {
		return fastTransactions;
	}
	
	public void setFastTransactions( ArrayList<FastQRTxnOutput> fastTransactions ) {
		this.fastTransactions = fastTransactions;
	}
}

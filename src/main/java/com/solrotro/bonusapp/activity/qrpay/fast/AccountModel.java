/*
 * Holds an account name and an available balance as observable string holders for views to watch.
 * Each setter rejects a null holder and swaps in the whole holder rather than posting a value, so
 * observers attached to the old holder no longer see changes.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import o.BaseModel;

public final class AccountModel extends BaseModel {
    
	private MutableLiveData<String> accountName = new MutableLiveData<>();
    
    private MutableLiveData<String> availableAccountBalance = new MutableLiveData<>();
    
	public final MutableLiveData<String> getAccountName() {
		return accountName;
	}
    
	public final void setAccountName(MutableLiveData<String> accountName) {
		Intrinsics.checkNotNullParameter(accountName, "");
		this.accountName = accountName;
	}

    
	public final MutableLiveData<String> getAvailableAccountBalance() {
		return availableAccountBalance;
	}

    
	public final void setAvailableAccountBalance(MutableLiveData<String> availableAccountBalance) {
		Intrinsics.checkNotNullParameter(availableAccountBalance, "");
		this.availableAccountBalance = availableAccountBalance;
	}
}

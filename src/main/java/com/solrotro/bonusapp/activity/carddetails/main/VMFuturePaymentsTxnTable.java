/*
 * Declares an empty ViewModel subclass that adds no state or behaviour.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import androidx.lifecycle.ViewModel;

public class VMFuturePaymentsTxnTable extends ViewModel {
}

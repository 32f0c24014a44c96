package com.solrotro.bonusapp.activity.carddetails.main;

import common.ViewModelBase;

/**
 * Carries no state of its own beyond what ViewModelBase provides.
 */
public class VMFuturePaymentsTxnTable extends ViewModelBase {
}

/*
 * An empty view model that adds no state or behavior to BaseViewModel.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import com.solrotro.bonusapp.activity.BaseViewModel;

public final class VMFastQRPaymentWithCard extends BaseViewModel {
}

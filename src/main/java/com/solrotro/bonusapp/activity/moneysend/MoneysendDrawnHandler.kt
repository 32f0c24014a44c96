/*
 * Maps the flag onto the activity's loading indicator: true shows it, false hides it.
 */
package com.solrotro.bonusapp.activity.moneysend

internal class MoneysendDrawnHandler(private val activity: MoneysendActivity) : Function1<Boolean, Unit> {

    override fun invoke(isFullyDrawn: Boolean) {
        if (isFullyDrawn) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }
}

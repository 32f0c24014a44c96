/*
 * After a successful init service call, sets up the activity's views first and then its observers;
 * a failed call does nothing.
 */
package com.solrotro.bonusapp.activity.moneysend

internal class MoneysendInitHandler(private val activity: MoneysendActivity) : Function1<Boolean, Unit> {

    override fun invoke(isInitServiceSuccess: Boolean) {
        if (isInitServiceSuccess) {
            MoneysendActivity.setupViews(activity)
            MoneysendActivity.setupObservers(activity)
        }
    }
}

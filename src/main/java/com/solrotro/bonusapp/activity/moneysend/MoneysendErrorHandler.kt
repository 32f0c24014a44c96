/*
 * Forwards every error, including null, to the activity's showError with false as the second
 * argument.
 */
package com.solrotro.bonusapp.activity.moneysend

import com.solrotro.bonusapp.base.output.ErrorOutput

internal class MoneysendErrorHandler(private val activity: MoneysendActivity) : Function1<ErrorOutput?, Unit> {

    override fun invoke(errorOutputBean: ErrorOutput?) {
        activity.showError(errorOutputBean, false)
    }
}

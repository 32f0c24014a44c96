/*
 * Adapts a Kotlin function into a LiveData Observer by passing each new value straight to it and
 * exposing the function as its delegate.
 */
package com.solrotro.bonusapp.activity.moneysend

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MoneysendObserver(private val function: Function1<in Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * The hash comes from the wrapped function, matching equals, so two adapters around one
     * function act as the same key in hash-based collections.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

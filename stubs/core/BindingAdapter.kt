package core

/**
 * Stand-in for the Cells runtime's adapter of a bound value (the runtime is not served here).
 */
fun interface BindingAdapter<T> {
    fun adapt(value: Any?): T
}

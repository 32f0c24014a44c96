package core

/**
 * Stand-in for the Cells plugin kit's parameter validator (the runtime is not served here).
 */
fun interface ParamValidator<T> {
    fun isValid(): Boolean
}

package core

/**
 * Stand-in for the Cells plugin kit's marker of an action called without a parameter (the
 * runtime is not served here).
 */
object NoValue

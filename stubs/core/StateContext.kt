package core

/**
 * Stand-in for the Cells plugin kit's action context (the runtime is not served here).
 */
interface StateContext

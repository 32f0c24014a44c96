package core

/**
 * Stand-in for the Cells plugin kit's action result (the runtime is not served here): a failure
 * carries its error.
 */
sealed class ActionResult {
    class Failure(val error: Any) : ActionResult()
}

package core

/**
 * Stand-in for the Cells runtime's script channel into the page (the runtime is not served
 * here): runs a script in the page.
 */
interface EventListenerBridge {
    fun evaluate(script: String)
}

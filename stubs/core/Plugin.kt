package core

/**
 * Stand-in for the Cells runtime's native plugin that a page can call (the runtime is not served
 * here), known by its id.
 */
interface Plugin {
    fun id(): String
}

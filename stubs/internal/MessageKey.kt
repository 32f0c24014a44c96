package internal

/**
 * Stand-in for the Cells web runtime's message key (the runtime is not served here): the name of
 * an action or event that a component raises, typed by the value it carries.
 */
open class MessageKey<T>(@JvmField val name: String) {
    override fun toString() = name
}

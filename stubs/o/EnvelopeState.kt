package o

/**
 * Stand-in for the Cells web runtime's reaction guard (the runtime is not served here): a
 * reaction runs only while its guard allows it.
 */
fun interface EnvelopeState<P> {
    fun allows(): Boolean
}

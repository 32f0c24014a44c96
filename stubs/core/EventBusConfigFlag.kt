package core

/**
 * Stand-in for the Cells runtime's event bus mode setting (the runtime is not served here).
 */
enum class EventBusConfigFlag { Default }

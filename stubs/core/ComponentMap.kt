package core

/**
 * Stand-in for the Cells runtime's map of web plugins by id (the runtime is not served here).
 */
class ComponentMap(val plugins: MutableMap<String, Plugin>)

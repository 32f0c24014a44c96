package core

/**
 * Stand-in for the Cells plugin kit's action host (the runtime is not served here): the screen an
 * action of a web plugin runs for.
 */
interface StateHost

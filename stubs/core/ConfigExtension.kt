package core

/**
 * Stand-in for the Cells runtime's configuration extension (the runtime is not served here); the
 * app gives none.
 */
interface ConfigExtension

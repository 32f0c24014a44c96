package core

/**
 * Stand-in for the Cells runtime's start-up initializer setting (the runtime is not served here);
 * the app adds none.
 */
interface Initializer

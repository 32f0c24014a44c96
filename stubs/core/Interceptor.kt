package core

/**
 * Stand-in for the Cells runtime's message interceptor setting (the runtime is not served here);
 * the app adds none.
 */
interface Interceptor

package core

/**
 * Stand-in for the Cells runtime's application lifecycle hook setting (the runtime is not served
 * here); the app sets none.
 */
interface LifecycleHook

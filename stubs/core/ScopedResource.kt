package core

/**
 * Stand-in for the Cells runtime's marker of a component tied to one page's scope (the runtime is
 * not served here).
 */
interface ScopedResource

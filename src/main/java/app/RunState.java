package app;

/**
 * A state that a run can be in; ActiveStatus is its "Active" value, compared by identity.
 */
interface RunState {
}

/*
 * Enumerates two policies: run as non-expedited work, or drop the request.
 */
package o;

public enum WorkRequestPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}

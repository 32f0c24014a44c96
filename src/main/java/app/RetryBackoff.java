/*
 * Two retry backoff kinds, EXPONENTIAL and LINEAR.
 */
package app;

public enum RetryBackoff {
    EXPONENTIAL,

    LINEAR
}

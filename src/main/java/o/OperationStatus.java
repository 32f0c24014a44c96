/*
 * Two-valued outcome flag whose ordinals are SUCCESS 0 and ERROR 1.
 */
package o;

public enum OperationStatus {
    SUCCESS, ERROR
}

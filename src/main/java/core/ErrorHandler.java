/*
 * Callback contract that receives the exception raised when an operation fails.
 */
package core;

public interface ErrorHandler {
    void onFailure(Exception exc);
}

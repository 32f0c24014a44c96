/*
 * Unchecked exception carrying no message or extra state.
 */
package app;

public final class PosBrandIndException extends RuntimeException
{
}

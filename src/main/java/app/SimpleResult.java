/*
 * Final ResultBase subtype that adds no state or behaviour.
 */
package app;

public final class SimpleResult extends ResultBase
{
}

/*
 * Single-method source of a long value, usable as a lambda target.
 */
package o;

public abstract interface LongValueSource
{
  public abstract long getValue();
}

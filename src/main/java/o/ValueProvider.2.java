package o;

/**
 * It has one abstract method, so a lambda can implement it.
 */
public abstract interface ValueProvider
{
  public abstract long getValue();
}

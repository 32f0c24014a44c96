/*
 * Empty queue with no effects, used as a subscription; error() sends an observer onSubscribe and
 * then onError.
 */
package o;

public enum NoOpObserver
  implements FusedQueue<Object>
{
  INSTANCE, NEVER;

  public static void error(Throwable throwable, StreamObserver<?> observer)
  {
    // The observer gets INSTANCE as its subscription before the error, so onSubscribe always comes
    // first.
    observer.onSubscribe(INSTANCE);
    observer.onError(throwable);
  }

  @Override
  public final boolean offer(Object value)
  {
    // Nothing may be added; poll always returns null and isEmpty always returns true.
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public final void clear()
  {
  }

  @Override
  public final int fusionMode()
  {
    return 2;
  }

  @Override
  public final Object poll()
  {
    return null;
  }

  @Override
  public final boolean isEmpty()
  {
    return true;
  }

  @Override
  public final void dispose()
  {
  }
}

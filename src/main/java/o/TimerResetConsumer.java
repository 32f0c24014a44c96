/*
 * Shared consumer that ignores each item and sets CountdownTimerState's timestamp to 1000 less
 * than refreshTimestamp() returns.
 */
package o;

final class TimerResetConsumer<T> implements getOpenForApplicationInd {
   public static final TimerResetConsumer INSTANCE = new TimerResetConsumer<>();

   @Override
   public final void write(Object tick) {
      CountdownTimerState.setTimestamp(CountdownTimerState.refreshTimestamp() - 1000L);
   }
}

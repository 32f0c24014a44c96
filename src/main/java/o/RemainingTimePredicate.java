/*
 * Shared stateless predicate that ignores its argument and passes while the clock's millis exceed
 * setMainSuppVirtualCode.RemoteActionCompatParcelizer().
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class RemainingTimePredicate<T> implements setEligibleForApplicationInd {
   public static final RemainingTimePredicate INSTANCE = new RemainingTimePredicate<>();

   @Override
   public final boolean IconCompatParcelizer(Object tick) {
      getRemaningLimitAmount end = CountdownTimerState.getClock();
      // A null clock throws here instead of returning false.
      Intrinsics.checkNotNull(end);
      return end.getMillis() > setMainSuppVirtualCode.RemoteActionCompatParcelizer();
   }
}

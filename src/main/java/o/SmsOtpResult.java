/*
 * Deferred action carrying an input, a decision and an activity. read calls the input's read
 * handler with the decision and activity, then its ResultReceiver handler with the decision and 1,
 * in that order, and returns null.
 */
package o;

public final class SmsOtpResult implements getKmhBalanceResponseListener.write {

  public final setSendOtpFirstInput input;

  public final getFalconDecision decision;

  public final TransportEventInternal activity;

  public SmsOtpResult(final setSendOtpFirstInput input,
               final getFalconDecision decision, final TransportEventInternal activity) {
    this.input = input;
    this.decision = decision;
    this.activity = activity;
  }

  @Override
  public Object read() {
    final setSendOtpFirstInput falconInput = input;
    final getFalconDecision falconDecision = decision;
    final TransportEventInternal activity = this.activity;
    falconInput.read.IconCompatParcelizer(falconDecision, activity);
    falconInput.ResultReceiver.IconCompatParcelizer(falconDecision, 1);
    return null;
  }
}

package o;

/**
 * Told each second of the payment window's countdown and when it runs out (VMGpayDetailTab's
 * startCountDownTimer reports to the listener set on it).
 */
public interface CountdownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}

package o;

public abstract class PinSetConfirmActivity<T> {
    public abstract Integer getOrder();

    public abstract QRScannerActivity getPriority();

    public abstract T getValue();

    /**
     * Both factories leave the order null and differ only in priority.
     */
    public static <T> PinSetConfirmActivity<T> withDefaultPriority(T t) {
        return new PinSetFinalStepActivity<>(null, t, QRScannerActivity.DEFAULT);
    }

    public static <T> PinSetConfirmActivity<T> withVeryLowPriority(T t) {
        return new PinSetFinalStepActivity<>(null, t, QRScannerActivity.VERY_LOW);
    }
}

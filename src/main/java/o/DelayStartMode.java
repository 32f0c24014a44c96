package o;

/**
 * Each mode stores its int value, which matches its declaration order.
 */
public enum DelayStartMode {
    OFF(0),
    PERFORMANCE(1),
    USER_BEHAVIOR(2);
    
    private final int value;

    private DelayStartMode(int value) {
        this.value = value;
    }
}

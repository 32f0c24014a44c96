/*
 * Four levels, each with an int value from 0 to 3.
 */
package o;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    // Levels indexed by their value.
    private static final ErrorCorrectionLevel[] BY_VALUE = {M, L, H, Q};
    /**
     * Equals the level's position in BY_VALUE.
     */
    public final int value;

    ErrorCorrectionLevel(int i) {
        this.value = i;
    }
}

/*
 * Three forcing modes, each with an int code; use value, not ordinal, which differs.
 */
package app;

public enum ForceMode {
    FORCE_ON(2),
    FORCE_OFF(0),
    FORCE_AUTO(1);
    
    public final int value;

    private ForceMode(int i) {
        this.value = i;
    }
}

package o;

public enum DigitalConsentType {
    NONE(-1),
    DSL(0),
    TSL(1);

    public final int value;
    /** The row of this consent type in the consent list (same as value). */
    public final int index;

    DigitalConsentType(final int value) {
        this.value = value;
        this.index = value;
    }
}

package o;

/** Thrown when the input is not in the XZ format. */
public final class XzFormatException extends XzException {

    /**
     * Carries a fixed message and no cause.
     */
    public XzFormatException() {
        super("Input is not in the XZ format");
    }
}

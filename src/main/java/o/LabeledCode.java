package o;

/**
 * A label with an int code (RefCardWithExtra keeps one more int beside them).
 */
public class LabeledCode {
    public final String label;
    public final int code;

    public LabeledCode(String label, int code) {
        this.label = label;
        this.code = code;
    }
}

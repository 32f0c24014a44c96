package o;

/**
 * Left padding of the ids the campaign search sends to analytics ("AVM_00012").
 */
public final class StringPadding {
    private StringPadding() {
    }

    /**
     * Puts the pad text in front of the value until it is at least the given length.
     */
    public static String pad(String value, String padding, int length) {
        StringBuilder padded = new StringBuilder(value);
        while (padded.length() < length) {
            padded.insert(0, padding);
        }
        return padded.toString();
    }
}

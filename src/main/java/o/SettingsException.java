/*
 * Unchecked exception that offers the four standard RuntimeException constructor forms.
 */
package o;

public final class SettingsException extends RuntimeException {

    public SettingsException() {
    }

    public SettingsException(String s) {
        super(s);
    }

    public SettingsException(String s, Throwable cause) {
        super(s, cause);
    }

    public SettingsException(Throwable cause) {
        super(cause);
    }
}

package o;

/**
 * The bean OpenUrlTypeAdapter reads and writes (no file held it): a text value and its details.
 */
public class LocaleInfo {
    public String value;
    public LocaleDetails details;
}

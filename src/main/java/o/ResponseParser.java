package o;

/**
 * Turns a response text into its parsed form (GsonResponseParser implements it). No file held it.
 */
public interface ResponseParser {
    Object parse(String text);
}

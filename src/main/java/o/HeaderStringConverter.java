/*
 * Declares two string conversions, each taking two strings: convert and convertWithHeader.
 */
package o;

public interface HeaderStringConverter {
    String convert(String str, String str2);

    String convertWithHeader(String str, String str2);
}

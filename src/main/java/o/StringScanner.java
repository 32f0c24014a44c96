/*
 * Contract for scanning a string with two int arguments, optionally with a second string, and
 * resetting to new input.
 */
package o;

public interface StringScanner {
    int scan(String str, int i, int i2);

    int scanWith(String str, int i, int i2, String str2);

    StringScanner reset(String str);
}

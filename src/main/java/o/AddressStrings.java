/*
 * Holds three public address strings, each set to an empty string rather than null at creation.
 */
package o;

public final class AddressStrings {
    public String primary = "";
    public String secondary = "";
    public String tertiary = "";
}

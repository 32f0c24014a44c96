/*
 * Mutable name and value holder with a map of string attributes.
 */
package o;

import java.util.HashMap;

public final class OtherBankCardName {
    public HashMap<String, String> attributes;
    public String name, value;
}

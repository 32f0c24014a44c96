/*
 * Mutable pair of a key string and a value string.
 */
package o;

public final class SsoLoginData
{
    public String key;
    public String value;
}

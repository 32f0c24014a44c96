package o;

/**
 * The record that o.AddressSource's two producers give (no file held it); no caller reads a member of it.
 */
public class AddressRecord {
}

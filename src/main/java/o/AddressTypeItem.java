package o;

/**
 * An element of AddressType.items; no caller reads a member of it.
 */
public class AddressTypeItem {
}

package o;

/**
 * The base of o.Address, which adds only a public no-argument constructor; no file holds more of it.
 */
public class AddressBase {
}

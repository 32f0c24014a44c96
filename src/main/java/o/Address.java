/*
 * Package-private concrete AddressBase with a public no-argument constructor.
 */
package o;

class Address extends AddressBase {
    public Address() {
    }
}

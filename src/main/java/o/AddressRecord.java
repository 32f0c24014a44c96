package o;

public class AddressRecord {
}

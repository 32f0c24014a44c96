package o;

/**
 * Gives two producers of AddressRecord, named primary and secondary.
 */
public interface AddressSource {
    Producer<AddressRecord> primary();

    Producer<AddressRecord> secondary();
}

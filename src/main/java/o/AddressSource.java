/*
 * Supplies two lazily evaluated AddressRecord producers, primary and secondary.
 */
package o;

import kotlin.jvm.functions.Function0;

public interface AddressSource {
    Function0<AddressRecord> primary();

    Function0<AddressRecord> secondary();
}

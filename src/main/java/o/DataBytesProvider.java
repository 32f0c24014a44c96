/*
 * Declares conversion of four record types to byte arrays, plus close on the provider.
 */
package o;

interface DataBytesProvider {
    void close();

    byte[] toBytes(AccountRecord account);

    byte[] toBytes(IndicatorRecord indicator);

    byte[] toBytes(CardRecord card);

    byte[] toBytes(CardIdRecord cardId);
}

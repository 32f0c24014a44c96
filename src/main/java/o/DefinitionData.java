/*
 * Plain holder for two byte arrays and a key type, initially UNKNOWN.
 */
package o;

public final class DefinitionData {
    byte[] firstBytes;
    byte[] secondBytes;
    public DataKeyType type = DataKeyType.UNKNOWN;
}

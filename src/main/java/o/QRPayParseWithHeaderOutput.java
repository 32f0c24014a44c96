package o;

/**
 * The base that {@link setTerminalType} extends; no file names its members, so it holds none. (Not the
 * QR parse response bean of data.output.bonuspay, which o/ files import by its full name.)
 */
public abstract class QRPayParseWithHeaderOutput {
}

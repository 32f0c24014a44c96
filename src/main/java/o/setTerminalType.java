/*
 * Subclass of QRPayParseWithHeaderOutput that adds only a public no-argument constructor.
 */
package o;

class setTerminalType extends QRPayParseWithHeaderOutput {
    public setTerminalType() {
    }
}

/*
 * Concrete RetRefNo subclass that adds nothing beyond a public no-argument constructor.
 */
package o;

class QrType extends RetRefNo
{
    public QrType() {
    }
}

/*
 * Package-private OtpListBase subclass adding no behaviour of its own.
 */
package app;

class Pos3dOtpList extends OtpListBase
{
	public Pos3dOtpList() {
		super();
	}
}

/*
 * Lists two connection options; the enum and APP_MON are both deprecated.
 */
package o;

@Deprecated
public enum ConnectionOption {
    @Deprecated
	APP_MON,
	SAAS
}

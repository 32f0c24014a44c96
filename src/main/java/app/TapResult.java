/*
 * Eight tap result constants with no fields or behaviour beyond their names.
 */
package app;

public enum TapResult {
    MCHIP_FIRST_TAP,
    MCHIP_COMPLETED,
    MCHIP_DECLINED,
    MAGSTRIPE_FIRST_TAP,
    MAGSTRIPE_COMPLETED,
    MAGSTRIPE_DECLINED,
    CONTEXT_CONFLICT,
    UNSUPPORTED_TRANSIT
}

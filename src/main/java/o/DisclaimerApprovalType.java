/*
 * Two disclaimer approval kinds, SDM and VDR, carrying no data.
 */
package o;

public enum DisclaimerApprovalType {
    SDM,
    VDR
}

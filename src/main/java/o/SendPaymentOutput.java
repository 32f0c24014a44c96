/*
 * Empty final subtype of SendToProvisionV2Output that adds no fields or behavior.
 */
package o;

public final class SendPaymentOutput extends SendToProvisionV2Output {
}

package o;

/**
 * Thrown by o.SendDocumentByEmailService.sendDocumentByEmail when the call itself fails.
 */
public class ServiceCallException extends Exception {
}

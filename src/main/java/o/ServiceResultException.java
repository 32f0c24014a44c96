package o;

/**
 * Thrown by o.SendDocumentByEmailService.sendDocumentByEmail when the service answers with an error.
 */
public class ServiceResultException extends Exception {
}

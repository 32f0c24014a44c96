package o;

/**
 * The answer of o.SendDocumentByEmailService.sendDocumentByEmail; nothing reads a member of it.
 */
public class ServiceResponse {
}

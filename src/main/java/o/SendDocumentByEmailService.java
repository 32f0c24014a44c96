/*
 * Declares one call that sends a document by email and returns the service's response.
 */
package o;

import java.io.IOException;
import core.ServiceClient;

public interface SendDocumentByEmailService {
    ServiceResponse sendDocumentByEmail(ServiceClient request) throws ServiceCallException, ServiceResultException, IOException;
}

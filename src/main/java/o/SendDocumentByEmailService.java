package o;

import java.io.IOException;

public interface SendDocumentByEmailService {
    /**
     * Each failure type has its own checked exception.
     */
    ServiceResponse sendDocumentByEmail(ServiceRequest request) throws ServiceCallException, ServiceResultException, IOException;
}

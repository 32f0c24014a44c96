package o;

/**
 * An exception carrying a ServiceError, which ThrowableReporter reads. No file held it.
 */
public class ServiceException extends Exception {
    public ServiceError error;
}

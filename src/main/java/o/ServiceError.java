package o;

/**
 * The error a ServiceException carries: its code, message and description. No file held it.
 */
public class ServiceError {
    public int code;
    public String message;
    public String description;
}

package o;

import java.io.Serializable;

/**
 * Base of the service models the app keeps between requests, such as the session settings of the
 * registration response (IgaQrIdServiceTask).
 */
public abstract class BaseServiceModel implements Serializable {
}

/*
 * Abstract transport result reporting a status category and a wait time.
 */
package agent;

public abstract class TransportResult {
    
    public abstract Status getStatus();

    
    public abstract long getWaitTime();
    
    public enum Status {
        OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD;
    }
}

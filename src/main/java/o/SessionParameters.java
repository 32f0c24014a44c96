/*
 * Read-only contract exposing a session identifier and an integer session timeout.
 */
package o;

public interface SessionParameters
{
    String getSessionId();
    
    int getSessionTimeout();
}

/*
 * Binds a session to a listener and reads the session back; the listener can also be set or
 * checked.
 */
package o;

public interface SessionListenerHost {
    void bind(Session session, Listener listener);

    Session getCurrentSession();

    Session getSession();

    boolean hasListener();

    void setListener(Listener listener);
}

package o;

/**
 * A value that o.ServiceRegistry (a Dagger map builder: name to provider) registers providers of; nothing
 * names a member of it.
 */
public interface RegisteredService {
}

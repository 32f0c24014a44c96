package o;

/**
 * The base of ProxyClassResolver: maps an object to the class it stands for. No file held it; it
 * has the one member its subclass overrides.
 */
public abstract class setReferenceCardNum {
    protected abstract Class<?> RemoteActionCompatParcelizer(Object source);
}

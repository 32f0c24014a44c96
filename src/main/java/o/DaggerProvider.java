package o;

/**
 * Supplies an instance of T: the provider type of the Dagger factories (ValueProvider, the OTP sender's
 * factories), whose get returns the instance.
 */
public interface DaggerProvider<T> {
    T get();
}

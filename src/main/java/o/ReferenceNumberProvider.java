package o;

/**
 * Created once by GBApplication.onCreate and kept for the process; the first commit calls no
 * member on it.
 */
public final class ReferenceNumberProvider {
    public static ReferenceNumberProvider create() {
        return new ReferenceNumberProvider();
    }
}

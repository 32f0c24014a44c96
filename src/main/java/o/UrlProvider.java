package o;

/**
 * Gives the base address that DefaultUrlProvider holds.
 */
public interface UrlProvider {
    String getUrl();
}

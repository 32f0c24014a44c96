/*
 * Returns the base URL held in a mutable static field, so reassigning the field changes later
 * results.
 */
package o;

public final class DefaultUrlProvider implements UrlProvider {
    public static String baseUrl = "http://dddd.com/cms";

    @Override
    public final String getUrl() {
        return baseUrl;
    }
}

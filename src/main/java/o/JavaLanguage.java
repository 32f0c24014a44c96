/*
 * Holds one shared instance whose name field is "Java".
 */
package o;

public final class JavaLanguage {
    private static final JavaLanguage INSTANCE = new JavaLanguage();
    public String name = "Java";

    public static JavaLanguage getInstance() {
        return INSTANCE;
    }

    JavaLanguage() {
    }
}

/*
 * Holds a person's name parts and, at construction, stores a lookup key made by lower-casing and
 * normalizing the joined first and last names; prefix and suffix are only stored.
 */
package o;

import java.util.Locale;

public final class LocalizedName {
    private String firstName;
    private String lastName;
    public String prefix;
    public String suffix;
    public String key;

    public LocalizedName(String firstName, String lastName, String prefix, String suffix) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.prefix = prefix;
        this.suffix = suffix;
        String name = fullName();
        boolean blank = name == null || name.trim().length() <= 0;
        if (!blank) {
            // lower-cased with the Turkish locale before normalizing into a lookup key
            key = TextNormalizer.normalize(fullName().toLowerCase(new Locale("TR")));
        }
    }

    /**
     * Joins the names with a comma and a space, so "Ada" and "Lovelace" give "Ada, Lovelace", and
     * a null part appears as the text null.
     */
    public final String fullName() {
        return firstName + ", " + lastName;
    }
}

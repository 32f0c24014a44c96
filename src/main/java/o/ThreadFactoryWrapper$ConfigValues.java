/*
 * Plain mutable holder for one configured entry's text fields and its enabled and visible flags,
 * with no behavior of its own.
 */
package o;

public final class ThreadFactoryWrapper$ConfigValues {
    public String format;
    public String iconUrl;
    public String id;
    public boolean isEnabled;
    public boolean isVisible;
    public String key;
    public String label;
    public String name;
    public String type;
    public String url;
    public String value;
    public String hint;
}

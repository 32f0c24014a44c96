/*
 * Plain Serializable holder of named, typed parameter values with enabled and visible flags; it
 * has no behaviour of its own.
 */
package o;

import java.io.Serializable;

public final class VisilabsParams implements Serializable {
    public String name;
    public boolean enabled;
    public String code;
    public boolean visible;
    public String title;
    public String description;
    public String key;
    public String label;
    public String type;
    public String secondaryValue;
    public String value;
}

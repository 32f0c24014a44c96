/*
 * Holds a named, titled list of entries, each with a title, a long time value and a string map of
 * attributes; name and title are fixed.
 */
package o;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class NamedList {
    /**
     * Starts empty; the reference is final but its contents can change.
     */
    public final List<Entry> items = new LinkedList<>();
    public final String name;
    public final String title;

    public NamedList(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public static final class Entry {
        public final String title;
        public final long time;
        public final Map<String, String> attributes;

        public Entry(String title, long time, Map<String, String> attributes) {
            this.title = title;
            this.time = time;
            this.attributes = attributes;
        }
    }
}

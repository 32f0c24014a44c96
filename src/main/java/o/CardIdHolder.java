/*
 * Holds a mutable Data reference whose string-to-string map starts empty with initial capacity
 * four.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class CardIdHolder {
    public Data data;

    public CardIdHolder(Data data) {
        this.data = data;
    }

    public static final class Data {
        public Map<String, String> values = new HashMap<>(4);

        public Data() {
        }
    }
}

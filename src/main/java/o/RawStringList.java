package o;

import java.util.List;

/**
 * A list of strings that also hands out its elements in their stored (raw) form. No file held it;
 * written with the members o.ReadOnlyStringList calls on the list it wraps.
 */
public interface RawStringList extends List<String> {
    List<?> getElements();

    Object getRaw(int index);
}

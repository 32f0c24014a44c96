package o;

import java.util.List;

/**
 * The bean that the generated Gson adapter o.ComponentTypeAdapter reads and writes: a list of o.NamedDataItem entries
 * (o.GsonAdapterFactory names it too). No file held it.
 */
public class NamedDataItemContainer {
    public List<NamedDataItem> read;
}

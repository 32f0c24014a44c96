package o;

/**
 * The bean that the generated Gson adapter o.NamedDataItemTypeAdapter reads and writes: a name and a data value of any JSON
 * shape. No file held it.
 */
public final class NamedDataItem {
    public String name;
    public Object data;
}

package o;

/**
 * The bean that the generated Gson adapter o.TaxInfoTypeAdapter reads and writes: an id, a code and
 * a label. No file held it.
 */
public final class TaxInfo {
    public long id;
    public int code;
    public String label;
}

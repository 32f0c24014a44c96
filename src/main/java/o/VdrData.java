package o;

/** The data that VdrDataListener receives; it uses no member of it. */
public class VdrData {
}

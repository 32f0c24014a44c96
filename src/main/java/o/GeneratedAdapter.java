package o;

/**
 * Marks a TypeAdapter that reads and writes its bean by field id through FieldNameReader and
 * FieldNameWriter.
 */
public interface GeneratedAdapter {
}

/*
 * Carries a writer context with a nesting depth that starts at zero and an indent string.
 */
package o;

public final class JsonWriterHolder {
    JsonWriterContext context;
    public int depth;
    public String indent;

    public JsonWriterHolder(JsonWriterContext jsonWriterContext) {
        this.context = jsonWriterContext;
        this.depth = 0;
    }
}

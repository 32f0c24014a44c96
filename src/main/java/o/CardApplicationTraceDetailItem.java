/*
 * Flexjson transformer that casts each value to String and writes it as a quoted JSON string.
 */
package o;

import flexjson.JSONContext;
import flexjson.transformer.AbstractTransformer;

public final class CardApplicationTraceDetailItem extends AbstractTransformer {
    @Override
    public final void transform(Object obj) {
        JSONContext.get().writeQuoted((String) obj);
    }
}

/*
 * Flexjson transformer that writes the JSON literal null in place of any value.
 */
package o;

import flexjson.JSONContext;
import flexjson.transformer.AbstractTransformer;

public final class LeadIdOperation extends AbstractTransformer {
    @Override
    public final void transform(Object result) {
        JSONContext.get().write("null");
    }
}

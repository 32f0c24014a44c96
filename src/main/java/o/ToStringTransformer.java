/*
 * A flexjson transformer that writes any object as the quoted string of its toString().
 */
package o;

import flexjson.JSONContext;
import flexjson.transformer.AbstractTransformer;

public final class ToStringTransformer extends AbstractTransformer {
    @Override
    public final void transform(Object obj) {
        JSONContext.get().writeQuoted(obj.toString());
    }
}

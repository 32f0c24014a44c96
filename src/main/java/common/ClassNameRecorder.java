/*
 * Flexjson transformer that writes a Class value as the quoted string from getName().
 */
package common;

import flexjson.JSONContext;
import flexjson.transformer.AbstractTransformer;

public final class ClassNameRecorder extends AbstractTransformer {
    @Override
    public final void transform(Object type) {
        JSONContext.get().writeQuoted(((Class) type).getName());
    }
}

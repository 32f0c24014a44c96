/*
 * Writes a Map as an object through the current SerializationContext, one property per entry. For
 * each key it pushes the key text onto the context path, lets a matching path rule or the
 * shallow-mode check decide inclusion, writes the name, hands the value to its transformer, then
 * pops the path.
 */
package o;

import java.util.Map;

public final class MapEntryProcessor extends ValueTransformer {
    @Override
    public final void transform(Object value) {
        SerializationContext context = SerializationContext.current();
        Map map = (Map) value;
        ObjectScope scope = SerializationContext.current().writeOpenObject();
        for (Object key : map.keySet()) {
            String keyName = null;
            if (key != null) {
                keyName = key.toString();
            }
            // Null keys push a null segment; the push is undone at the end of every iteration,
            // whether the entry is included or not.
            context.path.segments.add(keyName);
            Object entryValue = map.get(key);
            PathRule rule = context.matchPathRule(context.pathRules);
            boolean included = true;
            if (rule != null) {
                included = rule.included;
            } else {
                boolean hasRootName = SerializationContext.options.get().rootName != null;
                // In SHALLOW mode arrays and Iterables are dropped at any depth when no root name
                // is set, but only past the first path segment when one is; with a root name, a
                // List under a top-level key is kept.
                if (entryValue != null && (context.serializationMode == SerializationMode.SHALLOW && hasRootName && context.path.segments.size() > 1 || context.serializationMode == SerializationMode.SHALLOW && !hasRootName)) {
                    // Shallow mode leaves out nested arrays and iterables
                    Class<?> cls = entryValue.getClass();
                    if (cls.isArray() || Iterable.class.isAssignableFrom(cls)) {
                        included = false;
                    }
                }
            }
            if (included) {
                TransformerHandle transformer = (TransformerHandle) context.transformerFor(map.get(key));
                // Inline transformers get no separator or name written for them.
                if (!transformer.isInline()) {
                    boolean first = scope.propertyCount == 0;
                    // A separator is requested only before the second and later properties.
                    if (!first) {
                        SerializationContext.current().pendingSeparator = true;
                    }
                    scope.propertyCount++;
                    if (key != null) {
                        SerializationContext.current().writeName(key.toString());
                    } else {
                        SerializationContext.current().writeName(null);
                    }
                }
                if (key != null) {
                    scope.propertyName = key.toString();
                } else {
                    scope.propertyName = null;
                }
                transformer.transform(map.get(key));
            }
            context.path.segments.removeLast();
        }
        SerializationContext.current().writeCloseObject();
    }
}

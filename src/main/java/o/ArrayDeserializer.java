/*
 * Turns a parsed JSON list into a Java array by deserializing each element through the context.
 * The component type comes from the target class when it is an array type, otherwise from the
 * adapter registered for the context's holder.
 */
package o;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.List;

public final class ArrayDeserializer implements ValueDeserializer {
    @Override
    public final Object deserialize(JsonContext jsonContext, Object obj, Type type, Class cls) {
        List list = (List) obj;
        // The pushed segment is removed in the finally block, so the path stays balanced even when
        // a lookup or element conversion throws.
        jsonContext.holder.path.add("values");
        try {
            Class componentType = null;
            if (cls.getComponentType() != null) {
                componentType = cls.getComponentType();
            } else {
                ValueDeserializer valueDeserializer = jsonContext.adapters.get(jsonContext.holder);
                if (valueDeserializer instanceof TypeAdapterHolder) {
                    componentType = ((TypeAdapterHolder) valueDeserializer).adapter.adapterClass();
                }
            }
            if (componentType != null) {
                // For a list of two elements with cls Integer[], this creates an Integer[2] and
                // fills it slot by slot.
                Object newInstance = Array.newInstance(componentType, list.size());
                for (int i = 0; i < list.size(); i++) {
                    Array.set(newInstance, i, jsonContext.deserializeValue(list.get(i), componentType));
                }
                return newInstance;
            }
            throw new JsonSerializationException("Missing concrete class for array.  You might require a use() method.");
        } catch (ClassNotFoundException e) {
            throw new JsonSerializationException(String.format("%s: Could not find class %s", jsonContext.holder, e.getMessage()), e);
        } finally {
            jsonContext.holder.path.removeLast();
        }
    }
}

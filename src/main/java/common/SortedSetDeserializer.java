package common;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.TreeSet;

public final class SortedSetDeserializer implements ValueConverter {

    @Override
    public final Object convert(ConversionContext context, Object value, Type type, Class targetClass) {
        if (value instanceof Collection) {
            Collection target = new TreeSet();
            return context.convertInto((Collection) value, target, type);
        }
        AbstractCollection result = new TreeSet();
        result.add(context.convertValue(value, null));
        return result;
    }
}

package o;

import java.lang.reflect.Type;

public final class ObjectStringDeserializer implements ValueConverter {
    @Override
    public final Object convert(ConversionContext context,
            Object obj, Type type, Class cls) {
        // Any exception, including a null obj failing on toString, yields null.
        try {
            return ByteArray.fromString(obj.toString());
        } catch (Exception e) {
            return null;
        }
    }
}

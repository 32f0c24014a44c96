package o;

import java.lang.reflect.Type;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

public final class ByteObjectFactory implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder input, Object obj, Type type, Class cls) {
        // Anything other than a Number is rejected with the error built by input.cannotConvertValueToTargetType.
        if (!(obj instanceof Number)) {
            throw input.cannotConvertValueToTargetType(obj, Byte.class);
        }
        // byteValue keeps the low 8 bits, e.g. 300 becomes 44.
        return ((Number) obj).byteValue();
    }
}

/*
 * Builds a BigInteger from a JSON number, reading a 0x prefix as base 16 and octal form as base 8,
 * or from any other value's string form.
 */
package o;

import java.lang.reflect.Type;
import java.math.BigInteger;

public final class BigIntegerDeserializer implements ValueDeserializer {
    @Override
    public final Object deserialize(JsonContext jsonContext, Object obj, Type type, Class cls) {
        if (obj instanceof JsonNumber) {
            JsonNumber jsonNumber = (JsonNumber) obj;
            if (jsonNumber.value.startsWith("0x")) {
                // For "0x1F" this parses "1F" in base 16, giving 31.
                return new BigInteger(jsonNumber.value.substring(2), 16);
            } else if (jsonNumber.isOctal()) {
                return new BigInteger(jsonNumber.value.substring(1), 8);
            }
            return new BigInteger(jsonNumber.value);
        }
        return new BigInteger(obj.toString());
    }
}

/*
 * Flexjson factory that hex-decodes the value's string form and returns its first byte as a Byte.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;
import java.lang.reflect.Type;

import org.apache.commons.codec.binary.Hex;

public final class HexByteConverter implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder conversioncontext, Object obj, Type type, Class class1) {
        byte byte0=0;
        try
        {
            // "0aff" yields 10; odd-length, non-hex or empty text, or a null value, throws here
            // and makes the method return null.
            byte0 = Hex.decodeHex(obj.toString().toCharArray())[0];
        }
        catch(Exception exception1)
        {
            return null;
        }

        return Byte.valueOf(byte0);
    }
}

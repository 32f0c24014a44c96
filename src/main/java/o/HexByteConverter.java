package o;

import common.ConversionContext;
import common.ValueConverter;
import java.lang.reflect.Type;

import org.apache.commons.codec.binary.Hex;

public final class HexByteConverter implements ValueConverter {
    @Override
    public final Object convert(ConversionContext conversioncontext, Object obj, Type type, Class class1) {
        byte byte0=0;
        try
        {
            // Only the first decoded byte is kept; "7F01" yields 0x7F. Null, empty, odd-length or
            // non-hex input returns null.
            byte0 = Hex.decodeHex(obj.toString().toCharArray())[0];
        }
        catch(Exception exception1)
        {
            return null;
        }

        return Byte.valueOf(byte0);
    }
}

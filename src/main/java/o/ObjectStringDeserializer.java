/*
 * Flexjson factory that turns the string form of a JSON value into a HexBuffer using fromHex.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class ObjectStringDeserializer implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder context,
            Object obj, Type type, Class cls) {
        try {
            return HexBuffer.fromHex(obj.toString());
        } catch (Exception e) {
            return null;
        }
    }
}

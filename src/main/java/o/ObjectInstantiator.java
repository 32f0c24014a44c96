/*
 * Creates objects for flexjson through the target class's no-argument constructor, then has the
 * binder fill the new instance from the JSON map. Making the constructor accessible lets private
 * and protected ones work. Each reflective failure is rethrown as a JSONException prefixed with
 * the binder's current path.
 */
package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Map;

import flexjson.JSONException;
import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

public final class ObjectInstantiator implements ObjectFactory {
    @Override // flexjson.ObjectFactory
    public final Object instantiate(ObjectBinder binder, Object obj, Type type, Class cls) {
        try {
            try {
                // Only a constructor declared on cls itself counts, and a missing one ends in the
                // NoSuchMethodException handler.
                Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                declaredConstructor.setAccessible(true);
                // obj must be a Map holding the JSON object's fields; anything else throws
                // ClassCastException, which is not wrapped.
                return binder.bindIntoObject((Map) obj, declaredConstructor.newInstance(new Object[0]), type);
            } catch (InstantiationException e) {
                throw new JSONException(binder.getCurrentPath() + ":There was an exception trying to instantiate an instance of " + cls.getName(), e);
            } catch (IllegalAccessException e2) {
                throw new JSONException(binder.getCurrentPath() + ":There was an exception trying to instantiate an instance of " + cls.getName(), e2);
            }
        } catch (InvocationTargetException e3) {
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is kept as the cause.
            throw new JSONException(binder.getCurrentPath() + ":There was an exception trying to instantiate an instance of " + cls.getName(), e3);
        } catch (NoSuchMethodException e4) {
            throw new JSONException(binder.getCurrentPath() + ": " + cls.getName() + " lacks a no argument constructor.  Flexjson will instantiate any protected, private, or public no-arg constructor.", e4);
        }
    }
}

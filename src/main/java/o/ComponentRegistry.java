/*
 * Holds component specs and creates their instances through reflection. Shared specs and eagerly
 * built instances live in static maps that every registry sees, while non-shared specs and
 * singleton instances belong to one registry. register fills the maps, and resolve checks this
 * registry's specs before the shared ones, building instances on demand through createInstance.
 */
package o;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ComponentRegistry {

    /**
     * Static, so the first registration of a shared type wins across all registries.
     */
    private static Map<Class<?>, ComponentSpec> globalInputs = new HashMap<>();
    private static Map<Class<?>, Object> globalInstances = new HashMap<>();

    private Map<Class<?>, ComponentSpec> inputs = new HashMap<>();
    private Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * A prebuilt instance is returned as it is. Otherwise the implementation class is tried with a
     * (Context, ComponentHost) constructor, then with (Context), then with no arguments, and a
     * reflection failure leaves the result null.
     */
    private static Object createInstance(ComponentHost initializer, ComponentSpec input) {
        Object obj = null;
        if (input.instance != null) {
            obj = input.instance;
        } else if (input.implClass != null) {
            try {
                Constructor<?> constructor =
                        findConstructor(input.implClass, Context.class, ComponentHost.class);
                if (constructor != null) {
                    obj = constructor.newInstance(initializer.getContext(), initializer);
                } else {
                    constructor = findConstructor(input.implClass, Context.class);
                    if (constructor != null) {
                        obj = constructor.newInstance(initializer.getContext());
                    } else {
                        obj = input.implClass.newInstance();
                    }
                }
            } catch (InstantiationException | InvocationTargetException | IllegalAccessException ee) {
                ee.getLocalizedMessage();
            }
        }
        return obj;
    }

    public final <T> T resolve(ComponentHost initializer, Class<?> classs) {
        ComponentSpec input = inputs.get(classs);
        if (input == null) {
            input = globalInputs.get(classs);
            // A type found only among the shared specs is never built here: the result is whatever
            // register created eagerly, or null if it created nothing.
            if (input != null) {
                return (T) globalInstances.get(classs);
            }
        }
        if (input == null) {
            return null;
        }
        Object instance = null;
        // Singletons are cached per registry. Non-singleton types get a new instance on every
        // call, and a failed creation is not cached, so it is tried again next time.
        if (input.singleton) {
            instance = instances.get(classs);
            if (instance != null) {
                return (T) instance;
            }
        }
        instance = createInstance(initializer, input);
        if (instance != null && input.singleton) {
            instances.put(classs, instance);
        }
        return (T) instance;
    }

    public final void register(List<ComponentSpec> allComponents, Context context) {

        if (allComponents == null) {
            return;
        }

        for (ComponentSpec component : allComponents) {
            if (component.shared) {
                if (!globalInputs.containsKey(component.type)) {
                    globalInputs.put(component.type, component);
                }
            } else {
                inputs.put(component.type, component);
            }
            // Eager creation keys on globalInstances for shared and non-shared specs alike, and
            // once a build succeeds no registry builds that type again.
            if (component.autoCreate
                    && component.implClass != null
                    && !globalInstances.containsKey(component.type)) {
                try {
                    Constructor<?> constructor = findConstructor(component.implClass, Context.class);
                    Object instance = null;
                    if (constructor != null) {
                        instance = constructor.newInstance(context);
                    } else {
                        instance = component.implClass.newInstance();
                    }
                    globalInstances.put(component.type, instance);
                } catch (
                        IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    // A failed build stores nothing, so a later register call can try again.
                    e.getLocalizedMessage();
                    if (e.getCause() != null) {
                        e.getCause().getMessage();
                    }
                }
            }
        }
    }

    /**
     * Registers the given components at once; a null list adds nothing.
     */
    ComponentRegistry(List<ComponentSpec> components, Context context) {
        register(components, context);
    }

    /**
     * Returns the first declared constructor whose parameter classes are identical to the given
     * ones, so a constructor taking a subclass of Context does not match. Returns null when none
     * fits.
     */
    private static Constructor findConstructor(Class<?> kls, Class<?>... parameterTypes) {
        Constructor<?>[] constructors = kls.getDeclaredConstructors();
        label:
        for (Constructor<?> constructor : constructors) {
            Class<?>[] currentParamTypes = constructor.getParameterTypes();
            if (currentParamTypes.length != parameterTypes.length) {
                continue label;
            }
            boolean matched = true;
            for (int i = 0; i < parameterTypes.length; i++) {
                if (currentParamTypes[i] != parameterTypes[i]) {
                    matched = false;
                    break;
                }
            }
            if (matched) {
                return constructor;
            }
        }
        return null;
    }
}

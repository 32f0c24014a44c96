/*
 * Picks a Gson TypeAdapter for writing a value, preferring the value's runtime class over its
 * declared type. Both methods follow the same steps. They resolve the runtime type, fetch its
 * adapter, and fall back to the declared type's adapter when the runtime one is generated or
 * reflective but the declared one is neither.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapterChooser {

    // Uses the runtime type's adapter unless it is reflective and the declared type has a non-reflective one.
    public static TypeAdapter getAdapterFor(Gson gson, Class type, Object value) {
        Class runtimeType = type;
        // A null value keeps the declared type, because there is no runtime class to look at.
        if (value != null && (type == Object.class || type instanceof Class)) {
            runtimeType = value.getClass();
        }

        TypeAdapter<?> adapterFromFactories = gson.getAdapter(TypeToken.get((Type) runtimeType));

        // Example: the declared type Animal has a custom adapter, and the value is a Dog served
        // reflectively. The classes differ, so Animal's custom adapter replaces Dog's. If Dog had
        // its own custom adapter, Dog's adapter would be kept.
        if (type != runtimeType
                && ((adapterFromFactories instanceof GeneratedAdapter) || (adapterFromFactories instanceof ReflectiveTypeAdapterFactory.Adapter))) {
            TypeAdapter<?> existingAdapter = gson.getAdapter(type);
            if (!(existingAdapter instanceof GeneratedAdapter) && !(existingAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                adapterFromFactories = existingAdapter;
            }
        }

        return adapterFromFactories;
    }

    // Same choice as getAdapterFor, for a declared type given as a TypeToken.
    public static TypeAdapter getAdapterForToken(Gson gson, TypeToken type, Object value) {
        Type declaredType = type.getType();
        Type requestedType = declaredType;
        // Parameterized and other non-Class declared types keep their declared form, so their
        // generic type arguments are not replaced by the value's erased class.
        if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
            requestedType = value.getClass();
        }

        TypeAdapter<?> requestedAdapter = gson.getAdapter(TypeToken.get(requestedType));

        // The types differ only when the value's class replaced the declared type above; otherwise
        // no fallback is tried.
        if (declaredType != requestedType
                && ((requestedAdapter instanceof GeneratedAdapter) || (requestedAdapter instanceof ReflectiveTypeAdapterFactory.Adapter))) {
            TypeAdapter<?> originAdapter = gson.getAdapter(type);
            if (!(originAdapter instanceof GeneratedAdapter) && !(originAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                requestedAdapter = originAdapter;
            }
        }

        return requestedAdapter;
    }
}

/*
 * Converts a request object into a form-encoded body by reflection. Each field carrying the Field
 * annotation, declared on the runtime class or any superclass below Object, becomes one name/value
 * pair. Non-public fields are opened through SetAccessibleAction. Values are turned into strings
 * by type, and nulls get fixed defaults.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;

import org.json.JSONException;

public final class FormRequestConverter<HttpsRequest> implements Converter {
    private RequestBody buildForm(HttpsRequest request) {
        FormBody.Builder builder = new FormBody.Builder();
        Class<?> cls = request.getClass();
        // Scans the runtime class and then each superclass, stopping once the superclass is
        // Object; subclass fields are therefore added before inherited ones.
        while (true) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.isAnnotationPresent(com.huawei.agconnect.https.annotation.Field.class)) {
                    try {
                        String value = field.getAnnotation(com.huawei.agconnect.https.annotation.Field.class).value();
                        // An empty or missing annotation value falls back to the Java field name,
                        // so an annotated field total with no value is sent as total.
                        if (value == null || value.isEmpty()) {
                            value = field.getName();
                        }
                        if (!field.isAccessible()) {
                            // Accessibility is granted inside a privileged action so a security
                            // manager checks this code's permissions, not the caller's.
                            AccessController.doPrivileged(new SetAccessibleAction(this, field));
                        }
                        Class<?> type = field.getType();
                        Object obj = field.get(request);
                        // Default for null numeric fields: a null Integer, Long, Double or Float
                        // field is sent as "0".
                        String str = "0";
                        if (type == Integer.TYPE || type == Integer.class) {
                            if (obj != null) {
                                str = String.valueOf(obj);
                            }
                        } else if (type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class) {
                            if (obj != null) {
                                str = String.valueOf(obj);
                            }
                        } else if (type == Boolean.TYPE || type == Boolean.class) {
                            // A null Boolean is sent as "false".
                            str = obj == null ? "false" : String.valueOf(obj);
                        } else if (type == Long.TYPE || type == Long.class) {
                            if (obj != null) {
                                str = String.valueOf(obj);
                            }
                        } else {
                            // A null String is sent as the literal text "null"; any other type
                            // goes through ValueStringifier, whose JSONException is wrapped below.
                            str = type == String.class ? obj == null ? "null" : String.valueOf(obj) : new ValueStringifier().stringify(field.get(request));
                        }
                        // addEncoded adds the name and value without percent-encoding them, so
                        // they must already be in encoded form.
                        builder.addEncoded(value, str);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (JSONException e2) {
                        throw new RuntimeException(e2);
                    }
                }
            }
            cls = cls.getSuperclass();
            if (cls == Object.class) {
                return new FormBody(builder.names, builder.values);
            }
        }
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return buildForm((HttpsRequest) obj);
    }
}

/*
 * Converts Java values into JSON text by recursive dispatch on runtime type, starting from toJson.
 * Strings are quoted and escaped, and booleans and numbers use their toString. Maps become
 * objects, collections and arrays become JSON arrays, and any other object is written by
 * reflecting over its declared fields up the class hierarchy. Each container helper calls back
 * into toJson for its elements, so nesting recurses to any depth. The two flags decide which
 * fields are written and whether null field values are dropped.
 */
package o;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONException;

public final class JsonSerializer {
    /**
     * When true, reflection writes only fields bearing the Field annotation, named by the
     * annotation value or by the field name when that value is empty.
     */
    boolean useAnnotations = true;
    /**
     * When true, fields whose value is null are left out of object output instead of being written
     * as null; it starts false and nothing in this class changes it.
     */
    boolean skipNulls = false;

    public JsonSerializer() {
        this((byte) 0);
    }

    /**
     * The byte argument is unused; this turns on annotation-driven field selection.
     */
    private JsonSerializer(byte b) {
        useAnnotations = true;
    }

    /**
     * Capacity guesses 16 characters per element. Each element goes through toJson followed by a
     * comma, and closeArray swaps the last comma for a bracket, so {"a", 1} yields ["a",1].
     */
    private String arrayToString(Object[] array) throws JSONException {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (Object element : array) {
            sb.append(toJson(element));
            sb.append(',');
        }
        return closeArray(sb);
    }

    /**
     * An empty map returns {} at once, because the closing step overwrites the last character,
     * which would otherwise be the opening brace.
     */
    private String mapToString(Map<String, Object> map) throws JSONException {
        if (map.isEmpty()) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(map.size() << 4);
        stringBuilder.append('{');
        Set<Entry<String, Object>> entries = map.entrySet();
        for (Entry entry : entries) {
            Object value;

            value = entry.getValue();
            // Keys are wrapped in quotes as they are, without going through quote, while values
            // recurse through toJson.
            stringBuilder.append('\"').append(entry.getKey()).append('\"').append(':').append(toJson(value)).append(',');
        }
        // Overwrites the comma left by the last entry with the closing brace, so {"a":1, becomes
        // {"a":1}.
        stringBuilder.setCharAt(stringBuilder.length() - 1, '}');
        return stringBuilder.toString();
    }

    /**
     * Walks the object's class and each superclass below Object, appending a name:value pair for
     * every selected declared field. A null object gives {}, though toJson returns "null" before
     * ever passing null here.
     */
    private String objectToString(Object obj) throws JSONException {
        if (obj == null) {
            return "{}";
        }
        Class clazz = obj.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('{');
        do {
            Field[] fields = clazz.getDeclaredFields();
            int length = fields.length;
            for (int i = 0; i < length; i++) {
                Field field = fields[i];
                // Fields whose type equals the class being scanned are skipped, so a direct
                // self-reference, such as a field holding another instance of the same class, is
                // not followed.
                if (field.getType() != clazz) {
                    String fieldName;
                    if (useAnnotations) {
                        // With annotations enabled, only fields carrying the annotation are serialized
                        if (field.isAnnotationPresent(com.huawei.agconnect.https.annotation.Field.class)) {
                            fieldName = field.getAnnotation(com.huawei.agconnect.https.annotation.Field.class).value();
                            // An annotation with a null or empty value falls back to the Java
                            // field name.
                            if (fieldName == null || "".equals(fieldName)) {
                                fieldName = field.getName();
                            }
                        } else {
                            // An empty name marks the field as excluded by the check below.
                            fieldName = "";
                        }
                    } else {
                        fieldName = field.getName();
                    }
                    if (fieldName != null && !"".equals(fieldName)) {
                        // Non-public fields must be made accessible before field.get can read
                        // them; the change runs inside a privileged action.
                        if (!field.isAccessible()) {
                            AccessController.doPrivileged(new PrivilegedAction() {
                                @Override
                                public final Object run() {
                                    field.setAccessible(true);
                                    return null;
                                }
                            });
                        }
                        StringBuilder stringBuilder2 = new StringBuilder();
                        // The name goes through toJson, so it is quoted and escaped like any
                        // string value.
                        stringBuilder2.append(toJson(fieldName));
                        stringBuilder2.append(':');
                        try {
                            Object fieldValueObj = field.get(obj);
                            // Skipping here drops the whole pair, including the name already put
                            // in stringBuilder2, and adds no comma.
                            if (skipNulls && fieldValueObj == null) {
                                continue;
                            }
                            stringBuilder2.append(toJson(fieldValueObj));
                        } catch (IllegalAccessException e) {
                            // A field that still cannot be read is written as null, and the rest
                            // of the object is still serialized.
                            stringBuilder2.append("null");
                        }
                        stringBuilder.append(stringBuilder2).append(',');
                    }
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != Object.class);
        // A length of 1 means only the opening brace was written because no field qualified; the
        // object's own toString is then returned without quotes.
        if (stringBuilder.length() == 1) {
            return obj.toString();
        }
        stringBuilder.setCharAt(stringBuilder.length() - 1, '}');
        return stringBuilder.toString();
    }

    /**
     * Collections are handled by looping rather than recursing: a Collection is turned into an
     * Object[] and tested again on the next pass, where it reaches arrayToString. Null input,
     * including a null element or field value, yields the literal null.
     */
    public final String toJson(Object obj) throws JSONException {
        while (obj != null) {
            if (obj instanceof String) {
                return quote((String) obj);
            }
            if (obj instanceof Boolean) {
                return ((Boolean) obj).toString();
            }
            if (obj instanceof Number) {
                return ((Number) obj).toString();
            }
            if (obj instanceof Map) {
                return mapToString((Map) obj);
            }
            if (obj instanceof Collection) {
                obj = ((Collection) obj).toArray(new Object[0]);
            } else if (obj instanceof Object[]) {
                return arrayToString((Object[]) obj);
            } else {
                // Null here means obj is not one of the handled primitive arrays, so the object
                // falls through to reflection.
                String arrayJson = primitiveArrayToString(obj);
                if (arrayJson != null) {
                    return arrayJson;
                }
                return objectToString(obj);
            }
        }
        return "null";
    }

    /**
     * Handles int, boolean, long, float, double, short and byte arrays with the same pattern: an
     * opening bracket, each value followed by a comma, then closeArray. Any other type, char[]
     * included, returns null.
     */
    private static String primitiveArrayToString(Object obj) {
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            StringBuilder sb = new StringBuilder(ints.length << 4);
            sb.append('[');
            for (int i : ints) {
                sb.append(i).append(',');
            }
            return closeArray(sb);
        } else if (obj instanceof boolean[]) {
            boolean[] booleans = (boolean[]) obj;
            StringBuilder sb = new StringBuilder(booleans.length << 4);
            sb.append('[');
            for (boolean aBoolean : booleans) {
                sb.append(aBoolean).append(',');
            }
            return closeArray(sb);
        } else if (obj instanceof long[]) {
            long[] longs = (long[]) obj;
            StringBuilder sb = new StringBuilder(longs.length << 4);
            sb.append('[');
            for (long j : longs) {
                sb.append(j).append(',');
            }
            return closeArray(sb);
        } else if (obj instanceof float[]) {
            float[] floats = (float[]) obj;
            StringBuilder sb = new StringBuilder(floats.length << 4);
            sb.append('[');
            for (float f : floats) {
                sb.append(f).append(',');
            }
            return closeArray(sb);
        } else if (obj instanceof double[]) {
            double[] doubles = (double[]) obj;
            StringBuilder sb = new StringBuilder(doubles.length << 4);
            sb.append('[');
            for (double d : doubles) {
                sb.append(d).append(',');
            }
            return closeArray(sb);
        } else if (obj instanceof short[]) {
            short[] shorts = (short[]) obj;
            StringBuilder sb = new StringBuilder(shorts.length << 4);
            sb.append('[');
            for (short s : shorts) {
                sb.append(s).append(',');
            }
            return closeArray(sb);
        } else if (!(obj instanceof byte[])) {
            return null;
        } else {
            byte[] bytes = (byte[]) obj;
            StringBuilder sb = new StringBuilder(bytes.length << 4);
            sb.append('[');
            for (byte b : bytes) {
                // Bytes are written as signed decimals, so (byte) 0xFF gives -1.
                sb.append(Byte.toString(b)).append(',');
            }
            return closeArray(sb);
        }
    }

    /**
     * Turns the trailing comma into a closing bracket. When only the opening bracket is present,
     * as for an empty array, it appends the bracket instead and gives [].
     */
    private static String closeArray(StringBuilder sb) {
        if (sb.length() == 1) {
            sb.append(']');
        } else {
            sb.setCharAt(sb.length() - 1, ']');
        }
        return sb.toString();
    }

    /**
     * Wraps the string in double quotes and backslash-escapes backspace, tab, newline, form feed,
     * carriage return, double quote, slash and backslash. All other characters, including other
     * control characters, are copied unchanged, so a"b becomes "a\"b".
     */
    private static String quote(String str) {
        StringBuilder stringBuilder = new StringBuilder(str.length() + 20);
        stringBuilder.append('\"');
        int length = str.length();
        int i = 0;
        while (i < length) {
            String escaped;
            char charAt = str.charAt(i);
            switch (charAt) {
                case '\b':
                    escaped = "\\b";
                    break;
                case '\t':
                    escaped = "\\t";
                    break;
                case '\n':
                    escaped = "\\n";
                    break;
                case '\f':
                    escaped = "\\f";
                    break;
                case '\r':
                    escaped = "\\r";
                    break;
                case '\"':
                    escaped = "\\\"";
                    break;
                case '/':
                    escaped = "\\/";
                    break;
                case '\\':
                    escaped = "\\\\";
                    break;
                // Characters that need no escape take this branch and skip the shared append
                // below.
                default:
                    stringBuilder.append(charAt);
                    i++;
                    continue;
            }
            stringBuilder.append(escaped);
            i++;
        }
        stringBuilder.append('\"');
        return stringBuilder.toString();
    }
}

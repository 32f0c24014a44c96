/*
 * Builds an Android Bundle from key/value pairs. Each value's runtime type is tested in a fixed
 * order, and the first match picks the typed put method. Object arrays are sorted by their
 * component type. IBinder, Size and SizeF are accepted only on new enough API levels. Any value
 * that matches nothing throws IllegalArgumentException, naming the type and the key.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {
    public static final Bundle bundleOf(Pair<String, ? extends Object>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "");
        // The pair count is only an initial capacity hint. A repeated key overwrites the earlier
        // value, so the bundle can end up with fewer entries.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ? extends Object> pair : pairs) {
            String key = pair.component1();
            Object value = pair.component2();
            // A null value is stored as a null String under its key, so the key is still present
            // in the bundle.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // The declared element type decides the branch, not the elements. An Object[]
                // holding only strings is not a String[], so it falls through to the Serializable
                // case.
                Class arrayType = ((Object[]) value).getClass().getComponentType();
                Intrinsics.checkNotNull(arrayType);
                if (Parcelable.class.isAssignableFrom(arrayType)) {
                    Intrinsics.checkNotNull(value);
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(arrayType)) {
                    Intrinsics.checkNotNull(value);
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(arrayType)) {
                    Intrinsics.checkNotNull(value);
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(arrayType)) {
                    // Any other array whose elements are Serializable is stored whole as one
                    // serializable value.
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + arrayType.getCanonicalName() + " for key \"" + key + '\"');
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (Build.VERSION.SDK_INT >= 18 && (value instanceof IBinder)) {
                BundleBinderUtils.putBinder(bundle, key, (IBinder) value);
            } else if (Build.VERSION.SDK_INT >= 21 && (value instanceof Size)) {
                BundleApi21Helper.putSize(bundle, key, (Size) value);
            } else if (Build.VERSION.SDK_INT < 21 || !(value instanceof SizeF)) {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '\"');
            } else {
                BundleApi21Helper.putSizeF(bundle, key, (SizeF) value);
            }
        }
        return bundle;
    }
}

/*
 * Picks transition implementations once at class load and offers static helpers over
 * CompactArrayMap, whose backing array keeps each key at index 2i and its value at 2i + 1.
 * hasTransitionImpl reports whether either implementation exists.
 */
package o;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TransitionSupport {
    final static TransitionImpl PLATFORM_IMPL;
    final static TransitionImpl REFLECTIVE_IMPL;

    static {
        TransitionImpl transitionImpl;
        // The platform implementation is created only on API 21 and up, else null.
        if (Build.VERSION.SDK_INT >= 21) {
            transitionImpl = new PlatformTransitionImpl();
        } else {
            transitionImpl = null;
        }
        PLATFORM_IMPL = transitionImpl;
        REFLECTIVE_IMPL = createReflectiveImpl();
    }

    /**
     * Loads the named class and calls its no-argument constructor; any exception yields null.
     */
    private static TransitionImpl createReflectiveImpl() {
        try {
            return (TransitionImpl) Class.forName("o.NavController$$ExternalSyntheticLambda0").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Linear scan returning the key of the first entry whose value matches, or null; value must be
     * non-null since equals is called on it.
     */
    static String findKeyForValue(CompactArrayMap<String, String> map, String value) {
        int size = map.size();
        for (int i = 0; i < size; i++) {
            if (value.equals(map.array[(i << 1) + 1])) {
                return (String) map.array[i << 1];
            }
        }
        return null;
    }

    static void retainKeys(CompactArrayMap<String, String> map, CompactArrayMap<String, View> views) {
        // Walks from the end so removeAt doesn't shift unchecked entries; an entry stays only if
        // its value is a key in views.
        for (int size = map.size() - 1; size >= 0; size--) {
            if (!views.containsKey((String) map.array[(size << 1) + 1])) {
                map.removeAt(size);
            }
        }
    }

    static void gatherSharedElements(Fragment fragment, Fragment otherFragment, boolean useOther, CompactArrayMap<String, View> sharedElements) {
        if ((useOther ? otherFragment.getEnterTransitionCallback() : fragment.getEnterTransitionCallback()) != null) {
            ArrayList<View> views = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // A null map gives size 0, so the loop is skipped.
            int size = sharedElements == null ? 0 : sharedElements.size();
            int i = 0;
            while (i < size) {
                names.add((String) sharedElements.array[i << 1]);
                views.add((View) sharedElements.array[(i << 1) + 1]);
                i++;
            }
        }
    }

    static void setViewVisibility(ArrayList<View> views, int visibility) {
        // A null list is a no-op.
        if (views == null) {
            return;
        }
        for (int size = views.size() - 1; size >= 0; size--) {
            views.get(size).setVisibility(visibility);
        }
    }

    public static boolean hasTransitionImpl() {
        return PLATFORM_IMPL != null || REFLECTIVE_IMPL != null;
    }
}

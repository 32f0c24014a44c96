/*
 * Static helpers that read display metrics: density in tenths, a bucket name or one-letter code,
 * the pixel resolution, a short-side and long-side size in dp, dp and px conversion, and a
 * pre-layout measure of a view. Each method also advances the shared static counters branchState
 * and branchSeed, and some pick a branch by their parity. getScreenSizeDp caches its first result
 * in a static field, so later calls return the same array even after rotation or with another
 * context.
 */
package misc;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import common.DecoderState;

public abstract class DisplayUtils {
    /**
     * XOR mask that decodeString combines with the per-call key and character index; it is public
     * and mutable, so changing it changes every string decoded afterwards.
     */
    public static long decodeKey = -4501437593712035688L;
    // counters that drive the obfuscated control flow
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * Cached result of getScreenSizeDp, null until its first call and never cleared.
     */
    private static float[] screenSizeDp;

    /**
     * Density times ten, rounded half up by adding 0.5 before truncation: density 2.625 gives
     * 26.25, plus 0.5 is 26.75, returned as 26; density 1.5 gives 15.
     */
    public static int getDensityTenths(Context context) {
        branchState = (branchSeed + 75) % 128;
        int i = (int) ((context.getResources().getDisplayMetrics().density * 10.0f) + 0.5f);
        branchSeed = (branchState + 121) % 128;
        return i;
    }

    /**
     * Joins width and height with an upper-case X, e.g. 1080X2340.
     */
    public static String getScreenResolution(Context context) {
        int[] size = getScreenSizePixels(context);
        String str = size[0] + "X" + size[1];
        branchState = (branchSeed + 111) % 128;
        if (branchState % 2 != 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    /**
     * Below API 13 it uses Display.getWidth and getHeight, otherwise Display.getSize, which
     * reports the area available to the app.
     */
    private static int[] getScreenSizePixels(Context context) {
        int width = 0;
        int height;
        // Any Throwable, such as a null window service, is swallowed: height becomes 0 and width
        // keeps whatever was read before the failure, 0 if nothing was.
        try {
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            if (Build.VERSION.SDK_INT < 13) {
                width = defaultDisplay.getWidth();
                height = defaultDisplay.getHeight();
            } else {
                Point point = new Point();
                defaultDisplay.getSize(point);
                width = point.x;
                height = point.y;
                branchSeed = (branchState + 115) % 128;
            }
        } catch (Throwable th) {
            branchState = (branchSeed + 71) % 128;
            height = 0;
        }
        int[] size = {width, height};
        branchSeed = (branchState + 19) % 128;
        if (branchSeed % 2 == 0) {
            return size;
        }
        ((Object) null).hashCode();
        return size;
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException on the
     * first call; once the cache is filled the context is no longer used.
     */
    public static float[] getScreenSizeDp(Context context) {
        branchSeed = (branchState + 67) % 128;
        if (screenSizeDp == null) {
            Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Pixels are divided by the resource density: 1080 by 2340 pixels at density 3.0 gives
            // 360 by 780 dp, stored as {360, 780}; a landscape 2340 by 1080 gives the same array.
            float density = context.getResources().getDisplayMetrics().density;
            float heightDp = ((float) displayMetrics.heightPixels) / density;
            float widthDp = ((float) displayMetrics.widthPixels) / density;
            screenSizeDp = new float[2];
            // shorter side first, longer side second
            if (!(widthDp > heightDp)) {
                screenSizeDp[0] = widthDp;
                screenSizeDp[1] = heightDp;
            } else {
                branchSeed = (branchState + 107) % 128;
                screenSizeDp[1] = widthDp;
                screenSizeDp[0] = heightDp;
            }
        }
        return screenSizeDp;
    }

    /**
     * Uses the system resource density, not any context's, and truncates: 10 dp at density 2.75
     * gives 27.5, returned as 27.
     */
    public static int dpToPx(int dp) {
        branchSeed = (branchState + 43) % 128;
        int px = (int) (((float) dp) * Resources.getSystem().getDisplayMetrics().density);
        branchSeed = (branchState + 37) % 128;
        if (branchSeed % 2 == 0) {
            return px;
        }
        int length = ((Object[]) null).length;
        return px;
    }

    public static float pxToDp(float px) {
        float densityDpi;
        branchState = (branchSeed + 73) % 128;
        if (branchState % 2 != 0) {
            // Divides by densityDpi / 160: at 480 dpi the factor is 3.0, so 90 px becomes 30 dp.
            densityDpi = px / (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f);
        } else {
            densityDpi = px % (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f);
        }
        branchState = (branchSeed + 117) % 128;
        return densityDpi;
    }

    /**
     * Measures a view before layout so its measured size can be read; a view without layout params
     * is measured as match-parent width and wrap-content height.
     */
    public static void measureView(View view) {
        branchSeed = (branchState + 31) % 128;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (branchSeed % 2 != 0) {
            int unused = 80 / 0;
        }
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        // With a parent spec of 0 (UNSPECIFIED, size 0) and no padding, getChildMeasureSpec turns
        // a fixed width into an EXACTLY spec and match or wrap into UNSPECIFIED with size 0.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int height = layoutParams.height;
        int heightSpec;
        // Only a positive fixed height is enforced with EXACTLY (1073741824 is
        // MeasureSpec.EXACTLY); zero, match-parent (-1) and wrap-content (-2) heights are measured
        // unbounded.
        if (height <= 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        } else {
            branchState = (branchSeed + 31) % 128;
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        }
        view.measure(widthSpec, heightSpec);
    }

    /**
     * Thresholds are checked from the top: 4.0 and above gives D, 3.0 up to 4.0 gives C, 2.0 up to
     * 3.0 gives B, and below 2.0 the value comes from decodeString and is interned.
     */
    public static String getDensityLetter(Context context) {
        branchSeed = (branchState + 81) % 128;
        double density = context.getResources().getDisplayMetrics().density;
        if (branchSeed % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (density >= 4.0) {
            branchState = (branchSeed + 65) % 128;
            return "D";
        }
        if (density >= 3.0) {
            branchSeed = (branchState + 77) % 128;
            if (branchSeed % 2 != 0) {
                int unused = 59 / 0;
            }
            return "C";
        }
        if (density < 2.0) {
            char[] encoded = {'\u78d9'};
            Object[] result = new Object[1];
            decodeString(encoded, KeyEvent.getDeadChar(0, 0) + 53623, result);
            return ((String) result[0]).intern();
        }
        branchState = (branchSeed + 7) % 128;
        return "B";
    }

    /**
     * Same thresholds as getDensityLetter, returned as Android bucket names; every density below
     * 2.0 is reported as hdpi, so density 1.0 also gives hdpi.
     */
    public static String getDensityBucket(Context context) {
        branchState = (branchSeed + 57) % 128;
        double density = context.getResources().getDisplayMetrics().density;
        if (branchState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (density >= 4.0) {
            branchState = (branchSeed + 63) % 128;
            return "xxxhdpi";
        }
        if (density >= 3.0) {
            return "xxhdpi";
        }
        if (density >= 2.0) {
            branchSeed = (branchState + 39) % 128;
            if (branchSeed % 2 != 0) {
                ((Object) null).hashCode();
            }
            return "xhdpi";
        }
        return "hdpi";
    }

    // decodes an obfuscated string into out[0]
    private static void decodeString(char[] encoded, int key, Object[] out) {
        // Each output char is input char XOR (index * key) XOR decodeKey, cut to 16 bits. The loop
        // runs under DecoderState.lock because key and index are shared static fields there;
        // without the lock, concurrent calls would overwrite each other's index mid-loop.
        String str;
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] decoded = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                decoded[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
                        ^ DecoderState.index * DecoderState.key
                        ^ decodeKey);
                DecoderState.index++;
            }
            str = new String(decoded);
        }
        out[0] = str;
    }
}

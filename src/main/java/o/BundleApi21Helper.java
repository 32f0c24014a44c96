package o;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

/**
 * The API 21 puts that BundleUtils.bundleOf uses for Size and SizeF values.
 */
final class BundleApi21Helper {
    private BundleApi21Helper() {
    }

    public static void putSize(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }

    public static void putSizeF(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }
}

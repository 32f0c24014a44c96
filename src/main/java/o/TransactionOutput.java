/*
 * Picks the default Random: a ThreadLocalRandomProvider when the platform SDK level is unknown or
 * at least 34, otherwise whatever the Jdk7PlatformImplementations parent returns. The level is
 * read once, when SdkVersionHolder is first loaded.
 */
package o;

import kotlin.random.Random;

public class TransactionOutput extends Jdk7PlatformImplementations {
    @Override
    public Random defaultPlatformRandom() {
        Integer num = SdkVersionHolder.SDK_INT;
        // A null level counts as supported, so level 34 or an unreadable level takes the
        // ThreadLocalRandomProvider path, while level 33 falls back to the parent.
        boolean supported = num == null || num.intValue() >= 34;
        return supported ? (Random) new ThreadLocalRandomProvider() : super.defaultPlatformRandom();
    }

    static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        public static final Integer SDK_INT;

        // Platform SDK level read reflectively; null when unavailable or not positive.
        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            SDK_INT = num != null && num.intValue() > 0 ? num : null;
        }

        private SdkVersionHolder() {
        }
    }
}

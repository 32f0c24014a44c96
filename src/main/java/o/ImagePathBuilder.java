/*
 * Builds remote offer image URLs. buildFileName maps an offer type to a one-letter card code and
 * joins it with the package code, a decoded segment, a density code and the city.
 * getAssetServerUrl supplies the server prefix. Segments that are not literals come from
 * transform, which decodes char arrays under a shared lock. Each method also updates the two
 * static counters modulo 128.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.R;
import misc.DisplayUtils;
import common.DecoderState;

public abstract class ImagePathBuilder {
    // Control-flow counters updated on every call
    private static int flowCounter;
    // Key shared by the string decoder
    public static long xorKey = 2235009525604439056L;
    /**
     * Each counter write takes a sum modulo 128, so values written stay in 0..127.
     */
    private static int flowIndex = 1;

    /**
     * Always requests PNG. Example: packageName "PKG", imageName "IST", offerType "BONUS" gives
     * the server prefix + "PKG_" + decoded segment + "_" + density + "_IST_B.png".
     */
    public static String buildPath(String packageName, String imageName, String offerType, Context context) {
        int next = flowCounter + 21;
        flowIndex = next % 128;
        String path;
        if (next % 2 != 0) {
            path = buildFileName(packageName, imageName, offerType, context, false);
        } else {
            path = buildFileName(packageName, imageName, offerType, context, false);
        }
        next = flowCounter + 63;
        flowIndex = next % 128;
        return path;
    }

    public static String buildFileName(String offerPackageCode, String offerCity, String offerType, Context context, boolean isJpg) {
        int next = flowIndex + 31;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((ImagePathBuilder) null).baseHashCode();
        }
        // A null, empty or whitespace-only offer type gets "D", as does any unrecognised value.
        // Matching is exact and case-sensitive, so "bonus" also maps to "D".
        boolean blank = offerType == null || offerType.trim().length() <= 0;
        // "M" is only the starting value. It is kept only for "MONEY", the one recognised type
        // whose branch assigns no code.
        String cardTypeCode = "M";
        if (!blank) {
            if (offerType.equals("BONUS")) {
                cardTypeCode = "B";
            } else if (offerType.equals("MS")) {
                next = flowCounter + 87;
                flowIndex = next % 128;
                if (next % 2 == 0) {
                    ((ImagePathBuilder) null).baseHashCode();
                }
                cardTypeCode = "S";
            } else if (offerType.equals("AMEX")) {
                Object[] objArr = new Object[1];
                // The AMEX code is not a literal: it is decoded at runtime and then interned.
                transform(new char[]{'\u5451'}, 57719 - KeyEvent.getDeadChar(0, 0), objArr);
                cardTypeCode = ((String) objArr[0]).intern();
                next = flowIndex + 77;
                flowCounter = next % 128;
            } else if (offerType.equals("AMEXB")) {
                cardTypeCode = "Z";
            } else if (offerType.equals("BONUSB")) {
                next = flowIndex + 75;
                flowCounter = next % 128;
                cardTypeCode = "C";
            } else if (offerType.equals("FLEXI")) {
                next = flowCounter + 123;
                flowIndex = next % 128;
                cardTypeCode = "X";
            } else if (offerType.equals("MSB")) {
                cardTypeCode = "T";
            } else if (offerType.equals("MONEY")) {
                next = flowIndex + 97;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    ((ImagePathBuilder) null).baseHashCode();
                }
            } else if (offerType.equals("PARACARD")) {
                next = flowCounter + 21;
                flowIndex = next % 128;
                cardTypeCode = "P";
            } else if (offerType.equals("SF")) {
                cardTypeCode = "Y";
            } else if (offerType.equals("SFB")) {
                cardTypeCode = "V";
            } else if (offerType.equals("G")) {
                cardTypeCode = "G";
            } else {
                cardTypeCode = "D";
            }
        } else {
            cardTypeCode = "D";
        }
        String fileName;
        // Both branches produce packageCode_segment_density_city_code and differ only in the .jpg
        // or .png extension.
        if (isJpg) {
            StringBuilder builder = new StringBuilder().append(offerPackageCode).append("_");
            Object[] objArr = new Object[1];
            transform(new char[]{'\u5451'}, 57719 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), objArr);
            fileName = builder.append(((String) objArr[0]).intern()).append("_").append(getDensityCode(context)).append("_")
                    .append(offerCity).append("_").append(cardTypeCode).append(".jpg").toString();
        } else {
            StringBuilder builder = new StringBuilder().append(offerPackageCode).append("_");
            Object[] objArr = new Object[1];
            transform(new char[]{'\u5451'}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57719, objArr);
            fileName = builder.append(((String) objArr[0]).intern()).append("_").append(getDensityCode(context)).append("_")
                    .append(offerCity).append("_").append(cardTypeCode).append(".png").toString();
        }
        // The asset server prefix is joined to the file name directly, with no separator added
        // between them.
        return new StringBuilder().append(getAssetServerUrl(context)).append(fileName).toString();
    }

    /**
     * Returns "" for a null context, "C" for xxhdpi and "B" for xhdpi. xxxhdpi and every other
     * bucket get a decoded code; for xxxhdpi, the counter's parity chooses which key expression is
     * used.
     */
    private static String getDensityCode(Context context) {
        int i = flowCounter + 59;
        flowIndex = i % 128;
        String str;
        if (context == null) {
            str = "";
        } else {
            String density = DisplayUtils.getDensityBucket(context);
            Object decoded;
            if ("xxxhdpi".equals(density)) {
                i = flowCounter + 9;
                flowIndex = i % 128;
                if (i % 2 == 0) {
                    Object[] objArr = new Object[1];
                    transform(new char[]{'\u5455'}, 11236 % (ViewConfiguration.getJumpTapTimeout() << 83), objArr);
                    decoded = objArr[0];
                } else {
                    Object[] objArr = new Object[1];
                    transform(new char[]{'\u5455'}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 17359, objArr);
                    decoded = objArr[0];
                }
            } else {
                if ("xxhdpi".equals(density)) {
                    return "C";
                }
                if ("xhdpi".equals(density)) {
                    return "B";
                }
                // The sign of elapsedRealtimeNanos shifts the key: a positive reading gives 57719,
                // zero gives 57720.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] objArr = new Object[1];
                transform(new char[]{'\u5451'}, 57720 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), objArr);
                decoded = objArr[0];
            }
            str = ((String) decoded).intern();
        }
        return str;
    }

    /**
     * With a non-null context, the URL comes from the asset_server string in the application
     * instance's resources. The passed context only serves as a null check.
     */
    public static String getAssetServerUrl(Context context) {
        int next = flowCounter + 5;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            // always throws ArithmeticException
            int trap = 34 / 0;
            if (context == null) {
                return "";
            }
        } else if (context == null) {
            return "";
        }
        next = flowCounter + 49;
        flowIndex = next % 128;
        return GBApplication.getInstance().getResources().getString(R.string.asset_server);
    }

    // Decodes an XOR-obfuscated char array and stores the result in objArr[0]
    private static void transform(char[] cArr, int key, Object[] objArr) {
        String decoded;
        // The key and index live in shared static fields, so the whole loop holds the lock.
        // Without it, concurrent decodes would interleave index updates and corrupt each other's
        // output.
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] cArr2 = new char[cArr.length];
            DecoderState.index = 0;
            while (DecoderState.index < cArr.length) {
                // Each output char is the input char XORed with index times key and with xorKey,
                // then narrowed by the char cast, so only the low 16 bits matter.
                cArr2[DecoderState.index] = (char) (int) (cArr[DecoderState.index]
                        ^ DecoderState.index * DecoderState.key
                        ^ xorKey);
                DecoderState.index++;
            }
            decoded = new String(cArr2);
        }
        // The result goes back through the caller's one-element array, in slot 0.
        objArr[0] = decoded;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

/*
 * Decodes a packed long geohash into the center of its cell by halving the longitude and latitude
 * ranges one bit at a time.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

public final class GeoHashDecoder {
    private static final int[] BITS = {16, 8, 4, 2, 1};

    /**
     * A set bit keeps the upper half by raising the lower bound to the midpoint, and a clear bit
     * keeps the lower half; for example, [-180, 180] with the bit set becomes [0, 180].
     */
    private static void narrow(double[] range, int value, int mask) {
        if ((value & mask) != 0) {
            range[0] = (range[0] + range[1]) / 2.0d;
            return;
        }
        range[1] = (range[0] + range[1]) / 2.0d;
    }

    public static LatLng decode(long hash) {
        long bits = hash << 5;
        double[] latRange = {-90.0d, 90.0d};
        double[] lonRange = {-180.0d, 180.0d};
        // the number of bits to decode comes from the first 5-bit group after the shift
        int bitCount = (int) (bits >>> 59) * 2 + 1;
        boolean lonBit = true;
        int decoded = 0;
        // Bits alternate, starting with longitude, and the first group read is the same one that
        // bitCount came from. A group value of 3 gives a bitCount of 7, which means four longitude
        // and three latitude halvings. At most 12 groups of five bits are read.
        for (int chunk = 1; chunk < 13; chunk++) {
            int value = (int) (bits >>> 59);
            bits <<= 5;
            for (int i = 0; i < 5; i++) {
                if (lonBit) {
                    narrow(lonRange, value, BITS[i]);
                } else {
                    narrow(latRange, value, BITS[i]);
                }
                lonBit = !lonBit;
                if (++decoded >= bitCount) {
                    break;
                }
            }
            if (decoded >= bitCount) {
                break;
            }
        }
        return new LatLng((latRange[0] + latRange[1]) / 2.0d, (lonRange[0] + lonRange[1]) / 2.0d);
    }
}

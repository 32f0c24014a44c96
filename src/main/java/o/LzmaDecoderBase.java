/*
 * Holds the adaptive probability tables and repeat-distance history for an LZMA-style decoder. The
 * reset method returns every table declared on this class to its starting value and zeroes the
 * distances and the state. Nested abstract classes group the literal tables and the length tables,
 * and the length tables have their own reset.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public abstract class LzmaDecoderBase {
    /**
     * Low-bit mask built from the constructor argument; positionBits 2 gives (1 << 2) - 1 = 3, so
     * positions cycle through four slots.
     */
    public final int posMask;
    /**
     * The four most recent match distances, all zeroed by reset.
     */
    public final int[] repDistances = new int[4];
    public final LzmaState matchState = new LzmaState();
    /**
     * Twelve LZMA states by up to sixteen position slots, matching the largest mask of 15.
     */
    public final short[][] isMatch = (short[][]) Array.newInstance(short.class, 12, 16);
    public final short[] isRep = new short[12];
    final short[] isRepG0 = new short[12];
    final short[] isRepG1 = new short[12];
    final short[] isRepG2 = new short[12];
    final short[][] isRep0Long = (short[][]) Array.newInstance(short.class, 12, 16);
    /**
     * Four rows of 64 distance-slot probabilities.
     */
    final short[][] posSlot = (short[][]) Array.newInstance(short.class, 4, 64);
    /**
     * Ten bit-tree tables whose sizes double every second entry, from 2 up to 32.
     */
    final short[][] specPos = {new short[2], new short[2], new short[4], new short[4], new short[8], new short[8], new short[16], new short[16], new short[32], new short[32]};
    final short[] align = new short[16];

    /**
     * Fills every table on this class with 1024, the even-odds midpoint of LZMA's 11-bit
     * probability scale, and resets the state's write field to 0. The nested literal and length
     * tables are not touched here.
     */
    void reset() {
        int[] iArr = this.repDistances;
        iArr[0] = 0;
        iArr[1] = 0;
        iArr[2] = 0;
        iArr[3] = 0;
        this.matchState.write = 0;
        int i = 0;
        int i2 = 0;
        while (true) {
            short[][] sArr = this.isMatch;
            if (i2 >= sArr.length) {
                break;
            }
            Arrays.fill(sArr[i2], (short) 1024);
            i2++;
        }
        Arrays.fill(this.isRep, (short) 1024);
        Arrays.fill(this.isRepG0, (short) 1024);
        Arrays.fill(this.isRepG1, (short) 1024);
        Arrays.fill(this.isRepG2, (short) 1024);
        int i3 = 0;
        while (true) {
            short[][] sArr2 = this.isRep0Long;
            if (i3 >= sArr2.length) {
                break;
            }
            Arrays.fill(sArr2[i3], (short) 1024);
            i3++;
        }
        int i4 = 0;
        while (true) {
            short[][] sArr3 = this.posSlot;
            if (i4 >= sArr3.length) {
                break;
            }
            Arrays.fill(sArr3[i4], (short) 1024);
            i4++;
        }
        // Uses the counter i, which was declared before the first loop but left unused until now;
        // align is filled only after the last specPos row.
        while (true) {
            short[][] sArr4 = this.specPos;
            if (i >= sArr4.length) {
                Arrays.fill(this.align, (short) 1024);
                return;
            } else {
                Arrays.fill(sArr4[i], (short) 1024);
                i++;
            }
        }
    }

    LzmaDecoderBase(int positionBits) {
        this.posMask = (1 << positionBits) - 1;
    }

    /**
     * Keeps lc as given but turns lp into a mask, so lp 0 gives mask 0 and lp 2 gives 3.
     */
    abstract class LiteralDecoder {
        final int lc;
        final int lpMask;

        abstract class Probs {
            /**
             * 768 = 3 × 256 probabilities, the size of one LZMA literal coder table.
             */
            final short[] probs = new short[768];

            Probs() {
            }
        }

        LiteralDecoder(int lc, int lp) {
            this.lc = lc;
            this.lpMask = (1 << lp) - 1;
        }
    }

    /**
     * The choice bits pick the low, mid or high range; low and mid each have 16 rows of 8, and
     * high has 256 entries.
     */
    abstract class LengthDecoder {
        final short[] choice = new short[2];
        final short[][] low = (short[][]) Array.newInstance(short.class, 16, 8);
        final short[][] mid = (short[][]) Array.newInstance(short.class, 16, 8);
        final short[] high = new short[256];

        LengthDecoder() {
        }

        /**
         * Sets every length probability to the same 1024 midpoint, separately from the outer
         * reset.
         */
        void reset() {
            Arrays.fill(this.choice, (short) 1024);
            int i = 0;
            int i2 = 0;
            while (true) {
                short[][] sArr = this.low;
                if (i2 >= sArr.length) {
                    break;
                }
                Arrays.fill(sArr[i2], (short) 1024);
                i2++;
            }
            while (true) {
                short[][] sArr2 = this.mid;
                if (i < sArr2.length) {
                    Arrays.fill(sArr2[i], (short) 1024);
                    i++;
                } else {
                    Arrays.fill(this.high, (short) 1024);
                    return;
                }
            }
        }
    }
}

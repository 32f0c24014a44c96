package o;

public final class SeedCharShuffler {

    public static final Object lock = new Object();
    public static int step;
    public static int state;

    // Characters whose seed bit equals {@code bit} fill the first four slots; the rest follow from slot four on.
    public static char[] shuffle(long seed, char[] bits, int bit) {
        char[] shuffled = new char[bits.length];
        int leftIndex = 0;
        int rightIndex = 4;

        for (int idx = 0; idx < bits.length; ++idx) {
            // && binds before ||, so once slots four onward are full every remaining character
            // goes left. Arrays shorter than five put everything left, in order.
            if (((seed >>> idx) & 1L) == bit && leftIndex < 4 || rightIndex >= shuffled.length) {
                shuffled[leftIndex] = bits[idx];
                ++leftIndex;
            } else {
                shuffled[rightIndex] = bits[idx];
                ++rightIndex;
            }
        }

        return shuffled;
    }
}

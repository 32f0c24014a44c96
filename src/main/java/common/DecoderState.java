package common;

/**
 * Static state shared by the inline string decoders across the app. Each decoder runs under lock,
 * because its loop counters and scratch values live here.
 */
public final class DecoderState {
    public static final Object lock = new Object();

    public static int index;
    public static int length;
    public static int position;
    public static int count;
    public static int step;
    public static int offset;
    public static int shift;
    public static int rotation;
    public static int read;
    public static int write;
    public static int seed;
    public static int key;
    public static int keyIndex;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static int left;
    public static int right;

    public static char current;
    public static char previous;
    public static char first;
    public static char second;

    private DecoderState() {
    }

    /**
     * The key expansion of the decoders that start from a long key. The strings are hidden from
     * readers of this code, so it is not given.
     */
    public static char[] prepare(long key, char[] encoded, int variant) {
        throw hidden();
    }

    /**
     * The round function of the 16-round block cipher. Not given: the string is hidden.
     */
    public static int round(int half) {
        throw hidden();
    }

    /**
     * The key schedule step of the 16-round block cipher. Not given: the string is hidden.
     */
    public static void reverseKeys(int[] keys) {
        throw hidden();
    }

    private static UnsupportedOperationException hidden() {
        return new UnsupportedOperationException("the string is hidden");
    }
}

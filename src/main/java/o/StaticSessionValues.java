/*
 * Holds one process-wide set of session values in static fields: texts, flags, a BigDecimal
 * amount, a context count and a result timeout. Plain static getters and setters read and write
 * them with no checks, so a null passed to a setter is stored as is. Two getters, getPictureText
 * and getNewIntentText, instead build a fresh string from the chars table through decode, which
 * does all its work under DecoderState's lock.
 */
package o;

import common.DecoderState;

import java.math.BigDecimal;

public final class StaticSessionValues
{
    private static int contextCount = 0;
    
    public static char[] chars;
    private static String contentText = "";
    private static String iconText = "";
    private static String menuText = "";
    private static boolean viewModelExtrasFlag = false;
    /**
     * Starts as "TR" and is read back only through getStoredNewIntentText.
     */
    private static String newIntentText = "TR";
    private static String readText;
    private static String trimText = "";
    private static String componentText = "";
    private static String remoteText;
    private static BigDecimal amount;
    private static String fullyDrawnText;
    private static String extraText = "";
    private static String configText = "N";
    private static String viewTreeText = "";
    private static String pictureText;
    private static boolean viewModelFlag = false;
    private static boolean multiWindowFlag = false;
    private static int resultTimeout = 0;

    static {
        // Runs after the field initializers above. It fills the chars table first so decode has a
        // source, then gives amount, fullyDrawnText and readText their starting values; remoteText
        // and pictureText stay null until their setters run.
        initChars();
        StaticSessionValues.amount = BigDecimal.ONE;
        StaticSessionValues.fullyDrawnText = "";
        StaticSessionValues.readText = "";
    }
    
    public static void setViewModelFlag(final boolean viewModelFlag) {
        StaticSessionValues.viewModelFlag = viewModelFlag;
    }
    
    // Always clears the flag.
    public static void updateViewModelExtrasFlag() {
        StaticSessionValues.viewModelExtrasFlag = false;
    }
    
    public static String getMenuText() {
        return StaticSessionValues.menuText;
    }
    
    public static void setMenuText(final String menuText) {
        StaticSessionValues.menuText = menuText;
    }
    
    public static String getReadText() {
        return StaticSessionValues.readText;
    }
    
    public static void setReadText(final String readText) {
        StaticSessionValues.readText = readText;
    }
    
    public static String getFullyDrawnText() {
        return StaticSessionValues.fullyDrawnText;
    }
    
    public static void setFullyDrawnText(final String fullyDrawnText) {
        StaticSessionValues.fullyDrawnText = fullyDrawnText;
    }
    
    public static BigDecimal getAmount() {
        return StaticSessionValues.amount;
    }
    
    /**
     * Stores the reference as given, null included; BigDecimal is immutable, so callers cannot
     * change it afterwards.
     */
    public static void setAmount(final BigDecimal amount) {
        StaticSessionValues.amount = amount;
    }
    
    public static String getComponentText() {
        return StaticSessionValues.componentText;
    }
    
    public static void setComponentText(final String componentText) {
        StaticSessionValues.componentText = componentText;
    }
    
    public static String getExtraText() {
        return StaticSessionValues.extraText;
    }
    
    public static void setExtraText(final String extraText) {
        StaticSessionValues.extraText = extraText;
    }
    
    public static String getViewTreeText() {
        return StaticSessionValues.viewTreeText;
    }
    
    public static void setViewTreeText(final String viewTreeText) {
        StaticSessionValues.viewTreeText = viewTreeText;
    }
    
    public static String getPictureText() {
        // Spec is offset 0, length 1, shift 0, rotation 0, and flags holds one 1, so decode takes
        // one char at offset 0 and runs only the bit-unpacking step on it.
        final int[] spec = { 0, 1, 0, 0 };
        final byte[] flags = { 1 };
        final Object[] out = new Object[1];
        decode(spec, flags, false, out);
        // intern returns the pooled instance, so repeated calls give the same String object.
        return ((String)out[0]).intern();
    }
    
    public static void setPictureText(final String pictureText) {
        StaticSessionValues.pictureText = pictureText;
    }
    
    public static String getNewIntentText() {
        final int[] spec = { 0, 1, 0, 0 };
        final byte[] flags = { 1 };
        final Object[] out = new Object[1];
        // Same spec and flags as getPictureText, so both getters return the same interned string
        // built from chars.
        decode(spec, flags, false, out);
        return ((String)out[0]).intern();
    }
    
    /**
     * Returns the stored field; getNewIntentText builds its value from chars instead.
     */
    public static String getStoredNewIntentText() {
        return StaticSessionValues.newIntentText;
    }
    
    public static void setNewIntentText(final String newIntentText) {
        StaticSessionValues.newIntentText = newIntentText;
    }
    
    public static String getConfigText() {
        return StaticSessionValues.configText;
    }
    
    public static void setConfigText(final String configText) {
        StaticSessionValues.configText = configText;
    }
    
    public static void setRemoteText(final String remoteText) {
        StaticSessionValues.remoteText = remoteText;
    }
    
    public static String getTrimText() {
        return StaticSessionValues.trimText;
    }
    
    public static void setTrimText(final String trimText) {
        StaticSessionValues.trimText = trimText;
    }
    
    public static int getContextCount() {
        return StaticSessionValues.contextCount;
    }
    
    public static void setContextCount(final int contextCount) {
        StaticSessionValues.contextCount = contextCount;
    }
    
    public static String getContentText() {
        return StaticSessionValues.contentText;
    }
    
    public static void setContentText(final String contentText) {
        StaticSessionValues.contentText = contentText;
    }
    
    public static String getIconText() {
        return StaticSessionValues.iconText;
    }
    
    public static void setIconText(String iconText) {
        StaticSessionValues.iconText = iconText;
    }
    
    public static boolean getMultiWindowFlag() {
        return StaticSessionValues.multiWindowFlag;
    }
    
    public static void setMultiWindowFlag(final boolean multiWindowFlag) {
        StaticSessionValues.multiWindowFlag = multiWindowFlag;
    }
    
    /**
     * Sets resultTimeout to 60000 on each call; this is the field's only writer besides its
     * initial 0.
     */
    public static void updateResultTimeout() {
        StaticSessionValues.resultTimeout = 60000;
    }
    
    // Builds a string from a slice of the char table: optional bit-unpacking,
    // rotation, reversal and shift, as given by spec and flags.
    private static void decode(final int[] spec, final byte[] flags, final boolean reverse, final Object[] out) {
        // The whole body holds the lock because the index is a static counter in
        // DecoderState shared by every caller. Without the lock, two threads
        // decoding at once would advance each other's index.
        synchronized (DecoderState.lock) {
            // spec layout: [0] start offset in chars, [1] slice length, [2] amount subtracted from
            // each char, [3] left rotation. offset + length must not exceed chars.length, or
            // arraycopy throws IndexOutOfBoundsException.
            final int offset = spec[0];
            final int length = spec[1];
            final int shift = spec[2];
            final int rotation = spec[3];
            final char[] chars = StaticSessionValues.chars;
            char[] buffer = new char[length];
            System.arraycopy(chars, offset, buffer, 0, length);
            // When flags is given it needs at least length entries, one per char, or indexing past
            // its end throws.
            if (flags != null) {
                final char[] decoded = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (DecoderState.index < length) {
                    if (flags[DecoderState.index] == 1) {
                        // Each output char is twice the input, plus the flag bit, minus the
                        // previous output char: inputs 50 and 60 with flags 1 and 0 give 2*50+1-0
                        // = 101, then 2*60-101 = 19.
                        decoded[DecoderState.index] = (char)((buffer[DecoderState.index] << 1) + 1 - previous);
                    }
                    else {
                        decoded[DecoderState.index] = (char)((buffer[DecoderState.index] << 1) - previous);
                    }
                    previous = decoded[DecoderState.index];
                    DecoderState.index++;
                }
                buffer = decoded;
            }
            // Rotates left by rotation places: for "abcde" with rotation 2, split is 3, copy[0..1]
            // lands at buffer[3..4] and copy[2..4] at buffer[0..2], giving "cdeab"; a rotation
            // above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                final int split = length - rotation;
                final char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                System.arraycopy(copy, 0, buffer, split, rotation);
                System.arraycopy(copy, rotation, buffer, 0, split);
            }
            // Both getters pass false, so they skip this step.
            if (reverse) {
                final char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = buffer[length - DecoderState.index - 1];
                    ++DecoderState.index;
                }
                buffer = reversed;
            }
            if (shift > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    buffer[DecoderState.index] -= (char)spec[2];
                    ++DecoderState.index;
                }
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = new String(buffer);
        }
    }
    
    /**
     * Sets a one-char table; decode reads whatever array chars holds at call time, and chars is
     * public, so other code can replace it.
     */
    static void initChars() {
        StaticSessionValues.chars = new char[] { ' ' };
    }
}

/*
 * Builds one log line: a bracketed header holding the timestamp, a level label and the tag, then a
 * space and the accumulated content. append and appendThrowable add to the content and return this
 * for chaining. toString gives the whole line, header gives only the header, and formatContent
 * gives only the content. The static counters seed and lastSeed are shared by all instances and
 * advanced modulo 128 by almost every method; for some priorities their parity affects which label
 * the header shows.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import common.DecoderState;

final class LogBuilder {
    /**
     * Subtracted from every character that transform produces.
     */
    public static int lastValue = 42;
    private final StringBuilder content = new StringBuilder();
    /**
     * Kept when the constructor receives a null tag.
     */
    private String tag = "Location";
    private int priority = 0;
    private long timeMillis = 0;
    /**
     * The constructor sets this to true; "[m]" is appended to the header only while it is false.
     */
    private boolean showMarker;

    /**
     * Both counters stay in 0..127 because each update takes a sum modulo 128; for example, seed 1
     * makes formatContent set lastSeed to (1 + 97) % 128 = 98.
     */
    private static int seed = 1;
    private static int lastSeed;

    /**
     * Returns the content with one leading space and no header.
     */
    public final String formatContent() {
        StringBuilder sb = new StringBuilder();
        sb.append(' ');
        sb.append(content.toString());
        String result = sb.toString();
        int next = seed + 97;
        lastSeed = next % 128;
        return result;
    }

    /**
     * For a DEBUG builder with a null tag and content "hello", this gives "[<timestamp>
     * D/Location] hello".
     */
    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendHeader(sb);
        sb.append(' ');
        sb.append(content.toString());
        String result = sb.toString();

        int next = seed + 19;
        lastSeed = next % 128;
        if (next % 2 != 0) {
            // counter-driven branch that deliberately fails
            Object[] none = null;
            int length = none.length;
        }

        return result;
    }

    private StringBuilder appendHeader(StringBuilder builder) {
        // A new formatter is built on each call, so the default locale is read at formatting time;
        // format accepts the Long as milliseconds since the epoch.
        Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        builder.append('[');
        builder.append(format.format(Long.valueOf(timeMillis)));
        builder.append(' ');
        String label;
        // DEBUG maps straight to "D" and leaves both counters unchanged.
        if (priority != Log.DEBUG) {
            // For example, lastSeed 0 gives next 15, so seed becomes 15 and the odd branch of the
            // test below is taken.
            int next = lastSeed + 15;
            seed = next % 128;
            // the counter's parity decides which level is taken as info
            boolean otherLevel = next % 2 == 0 ? priority != Log.WARN : priority != Log.INFO;
            if (otherLevel) {
                if (priority != Log.WARN) {
                    next = seed + 19;
                    lastSeed = next % 128;
                    // For priorities that reach here, the label comes from transform when this
                    // test holds; otherwise it is the decimal priority, for example 7 gives "7".
                    boolean decode = next % 2 == 0 ? priority == Log.ERROR : priority == 103;
                    if (decode) {
                        Object[] output = new Object[1];
                        transform(1 - Drawable.resolveOpacity(0, 0), new char[]{'\0'}, false,
                                (Process.myTid() >> 22) + 1, TextUtils.getCapsMode("", 0, 0) + 111, output);
                        label = ((String) output[0]).intern();
                    } else {
                        label = String.valueOf(priority);
                    }
                } else {
                    label = "W";
                }
            } else {
                next = seed + 41;
                lastSeed = next % 128;
                label = "I";
            }
        } else {
            label = "D";
        }

        builder.append(label);
        builder.append('/');
        builder.append(tag);
        builder.append(']');
        if (!showMarker) {
            int next = lastSeed + 27;
            seed = next % 128;
            builder.append("[m]");
        }

        return builder;
    }

    /**
     * Returns only the bracketed header, without the content.
     */
    public final String header() {
        StringBuilder builder = new StringBuilder();
        appendHeader(builder);
        String result = builder.toString();
        int next = lastSeed + 47;
        seed = next % 128;
        if (next % 2 == 0) {
            // counter-driven branch that deliberately fails
            Object[] none = null;
            int length = none.length;
        }
        return result;
    }

    /**
     * Any value is accepted and appended through StringBuilder.append(Object), so a null argument
     * adds the text "null".
     */
    public final <T> LogBuilder append(T object) {
        int next = seed + 59;
        lastSeed = next % 128;
        if (next % 2 != 0) {
            content.append(object);
            ((LogBuilder) null).hashCode();
        } else {
            content.append(object);
        }

        next = seed + 29;
        lastSeed = next % 128;
        if (next % 2 == 0) {
            return this;
        }
        // counter-driven branch that deliberately fails
        int fail = 63 / 0;
        return this;
    }

    /**
     * Puts the stack trace on a new line after the existing content, with the trace text produced
     * by Log.getStackTraceString.
     */
    public final LogBuilder appendThrowable(Throwable exception) {
        int next = seed + 1;
        lastSeed = next % 128;
        content.append('\n');
        String stackTraceString = Log.getStackTraceString(exception);
        content.append(stackTraceString);
        next = seed + 119;
        lastSeed = next % 128;
        if (next % 2 != 0) {
            // counter-driven branch that deliberately fails
            Object[] none = null;
            int length = none.length;
        }
        return this;
    }

    /**
     * For each of the first length characters of data, adds offset and subtracts lastValue with
     * char wraparound. When shift is positive it rotates the result left by shift places; for
     * example, with length 3 and shift 1, [a, b, c] becomes [b, c, a]. If reverse is set, it then
     * reverses the result. The string is stored in output[0]. data must hold at least length
     * characters and shift must not exceed length, or the array accesses throw.
     */
    private static void transform(int length, char[] data, boolean reverse, int shift, int offset, Object[] output) {
        String result;
        // DecoderState's index, current and rotation are shared static fields, so the whole pass
        // runs under its lock.
        synchronized(DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;

            while(DecoderState.index < length) {
                DecoderState.current = data[DecoderState.index];
                chars[DecoderState.index] = (char)(DecoderState.current + offset);
                chars[DecoderState.index] -= lastValue;
                ++DecoderState.index;
            }

            if (shift > 0) {
                DecoderState.rotation = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(copy, DecoderState.rotation, chars, 0, length - DecoderState.rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;

                while(DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    ++DecoderState.index;
                }

                chars = reversed;
            }

            result = new String(chars);
        }
        output[0] = result;
    }

    /**
     * The timestamp is taken here, so the header shows when the builder was created, not when it
     * was printed.
     */
    LogBuilder(int priority, String tag) {
        this.priority = priority;
        if (tag != null) {
            this.tag = tag;
            int next = lastSeed + 101;
            seed = next % 128;
        }

        this.timeMillis = System.currentTimeMillis();
        this.showMarker = true;

        int next = seed + 73;
        lastSeed = next % 128;
    }
}

/*
 * Queues log entries for a writer thread that configure sets up. configure copies a LogConfig into
 * the LogDispatcher singleton under its lock and starts writerThread once. debug, info, warn,
 * logWithDecodedLevel and record each check LogFileWriter.isLoggingEnabled; if it passes, they
 * offer a LogEntry to the dispatcher's queue. The leveled methods label each entry with a level
 * string and a tag prefixed by the caller's process and thread ids from format. Only
 * logWithDecodedLevel builds its level through decode, which mixes constant arrays with decodeKey,
 * decodeSalt and decodeMask.
 */
package o;

import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import common.DecoderState;

public final class AppLogger {
    /**
     * XORed into every character decode produces, together with decodeSalt and decodeMask; only
     * the low 16 bits of the combined value reach the output.
     */
    public static long decodeKey = 7630187808220713156L;
    // Counters that drive the parity checks in the methods below.
    private static int branchState = 0;
    public static int decodeSalt;
    public static char decodeMask;
    private static int branchSeed = 1;

    /**
     * Takes effect only on the first successful call. A null config, or one with an empty or null
     * path, is ignored, and once dispatcher.initialized is true later calls change nothing.
     */
    public static void configure(LogConfig config) {
        if (config == null) {
            return;
        }
        LogDispatcher dispatcher = LogDispatcher.getInstance();
        // Holding the lock makes the initialized check and the setup that follows atomic, so two
        // concurrent callers cannot both copy settings or both start the thread.
        synchronized (LogDispatcher.lock) {
            if (!dispatcher.initialized) {
                // Returns before any field is set, so the dispatcher stays uninitialized and a
                // later call with a path can still succeed.
                if (TextUtils.isEmpty(config.path)) {
                    return;
                }
                dispatcher.logPath = config.path;
                dispatcher.maxSize = config.maxSize;
                dispatcher.level = config.level;
                dispatcher.bufferSize = config.bufferSize;
                dispatcher.fileWriter = new LogFileWriter();
                try {
                    // Thread.start throws IllegalThreadStateException on a thread that was already
                    // started, so the started flag keeps the thread from being started twice.
                    if (!dispatcher.started) {
                        dispatcher.started = true;
                        dispatcher.writerThread.setName("LogWriteThread");
                        dispatcher.writerThread.start();
                    }
                } catch (Exception e) {
                    // Both flags are reset so the next configure call tries again. The settings
                    // and writer assigned above stay in place.
                    dispatcher.started = false;
                    dispatcher.initialized = false;
                    return;
                }
                // Set only after the thread start succeeded, which is what lets the failure branch
                // leave the dispatcher retryable.
                dispatcher.initialized = true;
            }
        }
    }

    /**
     * Enqueues a "D" entry when logging is enabled. message and throwable go to LogEntry
     * unchanged.
     */
    public static void debug(String tag, String message, Throwable throwable) {
        boolean enabled;
        int next = branchSeed + 85;
        branchState = next % 128;
        if (next % 2 != 0) {
            enabled = LogFileWriter.isLoggingEnabled();
            int length = ((Object[]) null).length;
        } else {
            enabled = LogFileWriter.isLoggingEnabled();
        }
        if (enabled) {
            // The ids are read on the thread that calls debug, so the prefix identifies the
            // caller.
            int myPid = Process.myPid();
            int myTid = Process.myTid();
            LogDispatcher dispatcher = LogDispatcher.getInstance();
            LogEntry entry = new LogEntry("D", format(tag, myPid, myTid), message, throwable);
            // The boolean from offer is not checked, so if the queue refuses the entry it is not
            // retried or reported.
            dispatcher.queue.offer(entry);
        }
        int after = branchState + 25;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            int quotient = 71 / 0;
        }
    }

    /**
     * Same path as debug, except that the level label is produced by decode from the constant
     * arrays below and interned.
     */
    public static void logWithDecodedLevel(String tag, String message, Throwable throwable) {
        boolean enabled;
        int next = branchState + 113;
        branchSeed = next % 128;
        if (!(next % 2 == 0)) {
            enabled = LogFileWriter.isLoggingEnabled();
        } else {
            enabled = LogFileWriter.isLoggingEnabled();
            int quotient = 74 / 0;
        }
        if (!enabled) {
            return;
        }
        int myPid = Process.myPid();
        int myTid = Process.myTid();
        LogDispatcher dispatcher = LogDispatcher.getInstance();
        float length = PointF.length(0.0f, 0.0f);
        Object[] decoded = new Object[1];
        // The key is 12983 plus MeasureSpec.getMode(0), and the offset is 288792464 minus the sign
        // of PointF.length(0, 0). Both extra terms are 0, so decode receives 12983 and 288792464.
        // The one-element input yields a one-character result.
        decode((char) (12983 + View.MeasureSpec.getMode(0)), new char[]{'\u9665'}, new char[]{'\u10c4', '\u9683', '\udf62', '\u69e3'}, 288792464 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), new char[]{'\u9008', '\u369f', '\ub711', '\ue932'}, decoded);
        // intern maps equal strings to one shared instance, so every call passes the same String
        // object as the level.
        LogEntry entry = new LogEntry(((String) decoded[0]).intern(), format(tag, myPid, myTid), message, throwable);
        dispatcher.queue.offer(entry);
        int after = branchState + 111;
        branchSeed = after % 128;
        int parity = after % 2;
    }

    /**
     * Same path as debug with the level "I".
     */
    public static void info(String tag, String message, Throwable throwable) {
        boolean enabled;
        int next = branchState + 69;
        branchSeed = next % 128;
        if (!(next % 2 == 0)) {
            enabled = LogFileWriter.isLoggingEnabled();
        } else {
            enabled = LogFileWriter.isLoggingEnabled();
            ((Object) null).hashCode();
        }
        if (!enabled) {
            return;
        }
        int myPid = Process.myPid();
        int myTid = Process.myTid();
        LogDispatcher dispatcher = LogDispatcher.getInstance();
        LogEntry entry = new LogEntry("I", format(tag, myPid, myTid), message, throwable);
        dispatcher.queue.offer(entry);
        int after = branchSeed + 49;
        branchState = after % 128;
        int parity = after % 2;
    }

    /**
     * Enqueues an entry made from message and the fixed label "location" only when logging is
     * enabled and the enabled argument is true. Unlike the leveled methods, it adds no pid/tid
     * prefix.
     */
    public static void record(String message, boolean enabled) {
        int next = branchSeed + 25;
        branchState = next % 128;
        if (LogFileWriter.isLoggingEnabled()) {
            int step = branchState + 49;
            branchSeed = step % 128;
            if (enabled) {
                LogDispatcher dispatcher = LogDispatcher.getInstance();
                dispatcher.queue.offer(new LogEntry(message, "location"));
                int stepAfter = branchSeed + 95;
                branchState = stepAfter % 128;
            }
        }
        int after = branchState + 63;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same path as debug with the level "W".
     */
    public static void warn(String tag, String message, Throwable throwable) {
        boolean enabled;
        int next = branchSeed + 41;
        branchState = next % 128;
        if (!(next % 2 != 0)) {
            enabled = LogFileWriter.isLoggingEnabled();
        } else {
            enabled = LogFileWriter.isLoggingEnabled();
            int length = ((Object[]) null).length;
        }
        if (!enabled) {
            return;
        }
        int myPid = Process.myPid();
        int myTid = Process.myTid();
        LogDispatcher dispatcher = LogDispatcher.getInstance();
        LogEntry entry = new LogEntry("W", format(tag, myPid, myTid), message, throwable);
        dispatcher.queue.offer(entry);
        int after = branchSeed + 33;
        branchState = after % 128;
        int parity = after % 2;
    }

    // Decodes the encoded characters in input and stores the resulting string in out[0].
    private static void decode(char key, char[] input, char[] state, int offset, char[] seed, Object[] out) {
        String result;
        // DecoderState.position and DecoderState.current are shared statics. The lock keeps concurrent
        // decodes from interleaving them.
        synchronized (DecoderState.lock) {
            // Working on clones leaves the caller's arrays untouched, so the same constant arrays
            // give the same result on every call.
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            // Before the loop, only seed slot 0 is keyed and only state slot 2 receives the
            // offset.
            seedCopy[0] = (char) (key ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            DecoderState.position = 0;
            while (DecoderState.position < length) {
                // The slots cycle mod 4. At position 0, second is 2 and third is 3; at position 1,
                // they are 3 and 0. Each step therefore reads one seed slot and writes the next
                // slot round the ring.
                int second = (DecoderState.position + 2) % 4;
                int third = (DecoderState.position + 3) % 4;
                // The new keystream value is kept below 65535 and replaces seed slot third. The
                // quotient by 65535 goes into state slot third, so it feeds a later step.
                DecoderState.current = (char) ((seedCopy[DecoderState.position % 4] * 32718 + stateCopy[second]) % 65535);
                stateCopy[third] = (char) ((seedCopy[third] * 32718 + stateCopy[second]) / 65535);
                seedCopy[third] = DecoderState.current;
                int index = DecoderState.position;
                char encoded = input[DecoderState.position];
                // The cast to char keeps only the low 16 bits of the long XOR. Each output
                // character is the input character XORed with the fresh keystream value and the
                // three static keys.
                output[index] = (char) (int) (seedCopy[third] ^ encoded ^ decodeKey ^ decodeSalt ^ decodeMask);
                DecoderState.position++;
            }
            result = new String(output);
        }
        // Assigned after the lock is released; result is local, so no shared state is touched
        // here.
        out[0] = result;
    }

    private static String format(String tag, int pid, int tid) {
        // For example, pid 1234, tid 1240 and tag "Net" give "(1234|1240)Net". A null tag gives a
        // prefix followed by "null".
        String formatted = "(" + pid + '|' + tid + ")" + tag;
        int next = branchState + 55;
        branchSeed = next % 128;
        int parity = next % 2;
        return formatted;
    }
}

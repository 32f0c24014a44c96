/*
 * Builds a 32-character uppercase hex session identifier from the current time, a process-wide
 * sequence counter, the process id and a SHA-1 of the Crashlytics install id. The constructor
 * computes the identifier and stores it in a static field. toString on any instance therefore
 * returns the identifier built most recently.
 */
package o;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.IdManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

final class SessionIdGenerator {
    private static final AtomicLong counter = new AtomicLong(0L);
    private static String identifier;

    SessionIdGenerator(IdManager deviceContext) {
        // 10 bytes: seconds, milliseconds, sequence counter and process id
        byte[] bytes = new byte[10];
        long time = new Date().getTime();
        ByteBuffer secondsBuffer = ByteBuffer.allocate(4);
        // Seconds since the epoch, truncated to int. The order is set after putInt, but ByteBuffer
        // already defaults to big-endian, so the bytes are big-endian either way.
        secondsBuffer.putInt((int) (time / 1000));
        secondsBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secondsBuffer).position(0);
        byte[] secondsBytes = secondsBuffer.array();
        bytes[0] = secondsBytes[0];
        bytes[1] = secondsBytes[1];
        bytes[2] = secondsBytes[2];
        bytes[3] = secondsBytes[3];
        // Milliseconds within the second, from 0 to 999, fit in the two bytes.
        byte[] shortBytes = toShortBytes(time % 1000);
        bytes[4] = shortBytes[0];
        bytes[5] = shortBytes[1];
        // The counter is cast to short in toShortBytes, so these two bytes wrap every 65536
        // identifiers.
        shortBytes = toShortBytes(counter.incrementAndGet());
        bytes[6] = shortBytes[0];
        bytes[7] = shortBytes[1];
        shortBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        bytes[8] = shortBytes[0];
        bytes[9] = shortBytes[1];
        String hashHex = CommonUtils.sha1(deviceContext.getInstallIds().getCrashlyticsInstallId());
        String bytesToHex = CommonUtils.hexify(bytes);
        // hexify turns the 10 bytes into 20 hex digits. These are split as 12, 4 and 4 and joined
        // back in order, then the first 12 hash digits are appended: 20 + 12 = 32 characters.
        identifier = String.format(Locale.US, "%s%s%s%s", new Object[]{bytesToHex.substring(0, 12), bytesToHex.substring(12, 16), bytesToHex.subSequence(16, 20), hashHex.substring(0, 12)}).toUpperCase(Locale.US);
    }

    private static byte[] toShortBytes(long value) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        allocate.putShort((short) ((int) value));
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        return allocate.array();
    }

    @Override
    public final String toString() {
        return identifier;
    }
}

/*
 * Reads one big-endian integer from a fixed header position of a file and hands the channel to
 * CloseableUtils.closeFinally on both the success and the failure path.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteHeaderReader {
    /**
     * Reads the 4-byte integer stored at offset 60 of the database file header.
     */
    public static final int readHeaderInt(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "");
        FileChannel channel = new FileInputStream(file).getChannel();
        int value;
        try {
            ByteBuffer allocate = ByteBuffer.allocate(4);
            // A shared lock is requested on only the four bytes being read.
            channel.tryLock(60L, 4L, true);
            channel.position(60L);
            // A short read, such as from a file under 64 bytes, is reported as an IOException.
            if (channel.read(allocate) != 4) {
                throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
            }
            ((Buffer) allocate).rewind();
            value = allocate.getInt();
        } catch (Throwable e) {
            try {
                // The throwable is rethrown unchanged after the channel and the throwable are
                // passed to closeFinally.
                throw e;
            } finally {
                CloseableUtils.closeFinally(channel, e);
            }
        }
        CloseableUtils.closeFinally(channel, null);
        return value;
    }
}

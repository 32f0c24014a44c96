package o;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

final class FileLocker {

    final FileChannel channel;
    final FileLock lock;

    private FileLocker(final FileChannel _channel, final FileLock _lock) {
        channel = _channel;
        lock = _lock;
    }

    // Opens the named file in the app's files directory and takes a lock on it; returns null if that fails.
    static FileLocker acquire(final Context context, final String fileName) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            final File file = new File(context.getFilesDir(), fileName);
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new FileLocker(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // The lock could not be acquired; release what was opened below
        }

        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }
}

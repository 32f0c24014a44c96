/*
 * Resource source backed by a file on disk. openStream gives a raw stream of the file. load reads
 * the whole file through openStream, gzip-compresses it in memory and passes the compressed bytes
 * to a FastFalconInput loader named after sourceName. A missing path, a directory or a read error
 * makes both methods return null instead of throwing.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

final class FileResourceSource implements ResourceSource {
    private final File file;
    private final String name;
    private final String sourceName;

    FileResourceSource(String sourceName, String name, File file) {
        this.sourceName = sourceName;
        this.name = name;
        this.file = file;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final InputStream openStream() {
        InputStream inputStream = null;
        // The exists and isFile checks return null for directories. A FileNotFoundException from a
        // file removed after the check also leaves null.
        if (this.file.exists() && this.file.isFile()) {
            try {
                inputStream = new FileInputStream(this.file);
            } catch (FileNotFoundException e) {
            }
        }
        return inputStream;
    }

    @Override
    public final FastFalconInput.Payload.Loader load() {
        FastFalconInput.Payload.Loader loader = null;
        byte[] readGzipBytes = readGzipBytes();
        // A loader is built only when compression succeeded, so load returns null for any
        // unreadable file.
        if (readGzipBytes != null) {
            loader = FastFalconInput.Payload.Loader.create().fromBytes(readGzipBytes).named(this.sourceName).load();
        }
        return loader;
    }

    private byte[] readGzipBytes() {
        byte[] buffer = new byte[8192];
        try (InputStream openStream = openStream();
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            // try-with-resources accepts a null resource and skips closing it, so this early
            // return still closes the gzip and byte streams.
            if (openStream == null) {
                return null;
            }
            while (true) {
                int read = openStream.read(buffer);
                // read returns -1 at end of stream, which ends the copy loop.
                if (read <= 0) {
                    break;
                }
                gzipOutputStream.write(buffer, 0, read);
            }
            // finish writes the gzip trailer before the buffer is copied. Without it, the returned
            // bytes would be a truncated gzip stream.
            gzipOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}

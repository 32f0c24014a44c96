/*
 * Wraps any OutputStream as an XZ FinishableOutputStream by forwarding close, flush and the three
 * write overloads to it unchanged. finish() is not overridden, so it keeps the inherited
 * FinishableOutputStream default.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

import org.tukaani.xz.FinishableOutputStream;

public final class FinishableWrapperOutputStream extends FinishableOutputStream {
    /**
     * Target of every forwarded call. It is not null-checked here, so a null stream fails on the
     * first write, flush or close.
     */
    protected OutputStream stream;

    public FinishableWrapperOutputStream(OutputStream outputStream) {
        this.stream = outputStream;
    }

    @Override // java.io.OutputStream
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        this.stream.write(b);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b) throws IOException {
        this.stream.write(b);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b, int off, int len) throws IOException {
        this.stream.write(b, off, len);
    }
}

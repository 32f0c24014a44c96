/*
 * Combines a writable channel with write-style methods. Ten of those methods return this same
 * interface type, so calls can be chained. Only the no-argument RemoteActionCompatParcelizer,
 * which returns a getAhlDefinedAmount, declares no IOException.
 */
package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends setEtbDefinitionInd, WritableByteChannel {
    getAhlDefinedAmount RemoteActionCompatParcelizer();

    BufferedByteSink ComponentActivity(long value) throws IOException;

    BufferedByteSink IconCompatParcelizer(String text) throws IOException;

    BufferedByteSink IconCompatParcelizer(ControlNotificationProgressOutput data) throws IOException;

    BufferedByteSink RemoteActionCompatParcelizer(byte[] source) throws IOException;

    BufferedByteSink ResultReceiver() throws IOException;

    BufferedByteSink ResultReceiver(int value) throws IOException;

    BufferedByteSink addContentView(int value) throws IOException;

    BufferedByteSink addContentView(long value) throws IOException;

    @Override
    void flush() throws IOException;

    BufferedByteSink read(int value) throws IOException;

    BufferedByteSink read(byte[] source, int offset, int byteCount) throws IOException;
}

package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface TimelyCloseAndOpenWithHeaderOutput extends setEtbDefinitionInd, WritableByteChannel {
    getAhlDefinedAmount RemoteActionCompatParcelizer();

    TimelyCloseAndOpenWithHeaderOutput ComponentActivity(long value) throws IOException;

    TimelyCloseAndOpenWithHeaderOutput IconCompatParcelizer(String text) throws IOException;

    TimelyCloseAndOpenWithHeaderOutput IconCompatParcelizer(ControlNotificationProgressOutput data) throws IOException;

    TimelyCloseAndOpenWithHeaderOutput RemoteActionCompatParcelizer(byte[] source) throws IOException;

    TimelyCloseAndOpenWithHeaderOutput ResultReceiver() throws IOException;

    TimelyCloseAndOpenWithHeaderOutput ResultReceiver(int value) throws IOException;

    TimelyCloseAndOpenWithHeaderOutput addContentView(int value) throws IOException;

    TimelyCloseAndOpenWithHeaderOutput addContentView(long value) throws IOException;

    @Override
    void flush() throws IOException;

    TimelyCloseAndOpenWithHeaderOutput read(int value) throws IOException;

    TimelyCloseAndOpenWithHeaderOutput read(byte[] source, int offset, int byteCount) throws IOException;
}

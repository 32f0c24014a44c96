/*
 * An IOException for a reset stream. It keeps okhttp's ErrorCode in operationOutput and builds its
 * message as "stream was reset: " followed by the code.
 */
package o;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import kotlin.jvm.internal.Intrinsics;

public final class StreamResetException extends IOException {

    public final ErrorCode operationOutput;

    public StreamResetException(ErrorCode campaignMessengerOperationOutput) {
        super(messageFor(campaignMessengerOperationOutput));
        this.operationOutput = campaignMessengerOperationOutput;
    }

    private static String messageFor(ErrorCode errorOutput) {
        // Rejects a null code before the message is built.
        Intrinsics.checkNotNullParameter(errorOutput, "");
        return Intrinsics.stringPlus("stream was reset: ", errorOutput);
    }
}

/*
 * Exception for network failures whose hasRequest flag records whether the failure came after a
 * request was sent (IOException constructor) or before it (message constructor).
 */
package o;

import java.io.IOException;

/**
* 网络连接出现异常错误
*/
public final class NetworkException extends Exception {
    public final boolean hasRequest;
    private final IOException cause;

    /**
     * 请求发起后的IO异常
     */
    public NetworkException(IOException e) {
        super("HTTP HasRequest: " + true + " " + e.getMessage());
        this.hasRequest = true;
        this.cause = e;
    }

    /**
     * 请求发起前的异常
     */
    public NetworkException(String message) {
        super(message);
        this.hasRequest = false;
        // Wrapping the message keeps cause non-null in both constructors.
        this.cause = new IOException(message);
    }
}

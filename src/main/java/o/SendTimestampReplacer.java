/*
 * Replaces the %%SEND_NOW%% placeholder that follows the send timestamp key in a message with the
 * given timestamp.
 */
package o;

public final class SendTimestampReplacer {
    private static final String SEND_TIMESTAMP_KEY = StringTransformer.transform("\"dt.send_timestamp\":");

    public static String replaceSendNow(String message, long timestamp) {
        return message.replaceAll(SEND_TIMESTAMP_KEY + "%%SEND_NOW%%", SEND_TIMESTAMP_KEY + timestamp);
    }
}

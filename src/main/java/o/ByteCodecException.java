package o;

/**
 * Checked exception declared by ByteEncoder.encode; carries only a message.
 */
public final class ByteCodecException extends Exception {
    public ByteCodecException(String s) {
        super(s);
    }
}

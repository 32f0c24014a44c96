package o;

/** The state that CodecState and LzmaDecoderBase keep (no file held it): the int LzmaDecoderBase resets. */
public final class LzmaState {
    public int write;
}

package app;

import java.io.IOException;

/**
 * The state of a range decoder: its code and range, refilled by normalize (StreamRangeDecoder
 * reads one byte when the top byte of range is 0).
 */
public abstract class RangeDecoder {
    int code;
    int range;

    public abstract void normalize() throws IOException;
}
